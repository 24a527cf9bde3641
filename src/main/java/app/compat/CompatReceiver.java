/*
 * A broadcast receiver whose onReceive ignores every intent, so any broadcast it receives has no
 * effect.
 */
package app.compat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class CompatReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
