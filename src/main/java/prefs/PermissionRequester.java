package prefs;

import android.content.Context;

import settings.PrefStore;

/** The service's name for the app's preference helper. */
public class PermissionRequester extends PrefStore {
    public PermissionRequester(Context context) {
        super(context);
    }
}
