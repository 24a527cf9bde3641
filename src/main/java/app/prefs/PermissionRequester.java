package app.prefs;

import android.content.Context;

import settings.PrefStore;

/** Another name for the app's preference helper. */
public class PermissionRequester extends PrefStore {
    public PermissionRequester(Context context) {
        super(context);
    }
}
