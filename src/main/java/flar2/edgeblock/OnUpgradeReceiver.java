/*
 * Restarts EdgeBlockService after this app's package is replaced, using
 * NotificationApi.startForegroundCompat on Android O and later and startService before that. Any
 * exception raised while starting it is swallowed.
 */
package flar2.edgeblock;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import app.callbacks.NotificationApi;

import java.util.Objects;

public class OnUpgradeReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // A broadcast without an action throws here, outside the try below.
        Objects.requireNonNull(action);
        if (action.equalsIgnoreCase(Intent.ACTION_MY_PACKAGE_REPLACED) && context != null) {
            try {
                Intent mIntent = new Intent(context, EdgeBlockService.class);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) NotificationApi.startForegroundCompat(context, mIntent);
                else context.startService(mIntent);
            }
            catch (Exception ignored) {}
        }
    }
}
