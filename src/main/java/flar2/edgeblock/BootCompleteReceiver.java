/*
 * Starts EdgeBlockService after the device finishes booting, but only when the "pob" preference is
 * true. On Android O and later the start goes through NotificationApi.startForegroundCompat;
 * earlier versions call startService.
 */
package flar2.edgeblock;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import app.callbacks.NotificationApi;

import settings.PrefStore;

public class BootCompleteReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        // A null intent or null action throws NullPointerException here, which the catch swallows,
        // so such a broadcast is ignored.
        try {
            if (intent.getAction().equalsIgnoreCase(Intent.ACTION_BOOT_COMPLETED)) {
                if (context != null) {
                    PrefStore prefs = new PrefStore(context);
                    boolean mPrefPower = prefs.getBoolean("pob");

                    if (mPrefPower) {
                        Intent mIntent = new Intent(context, EdgeBlockService.class);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) NotificationApi.startForegroundCompat(context, mIntent);
                        else context.startService(mIntent);
                    }
                }
            }
        } catch (NullPointerException ignored) {
        }
    }
}
