/*
 * Holds an app-ops listener that unregisters itself and reopens MainActivity once the overlay
 * permission shows as granted. The constructor only builds the listener and does not register it,
 * and the listener acts only after watching has been set to true.
 */
package app.util;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import flar2.edgeblock.MainActivity;

/**
 * Watches the overlay permission while the system screen for it is open. Once it is granted, it
 * stops watching and brings the user back to MainActivity.
 */
public final class OverlayPermissionWatcher {

    public final AppOpsManager appOps;
    public final AppOpsManager.OnOpChangedListener opListener;
    public boolean watching;

    public OverlayPermissionWatcher(MainActivity activity) {
        final Context context = activity.getApplicationContext();
        appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        opListener = new AppOpsManager.OnOpChangedListener() {
            @Override
            public void onOpChanged(String op, String packageName) {
                // Op changes can be reported for any package, so the package name is checked
                // first, and canDrawOverlays confirms that the grant is really in place before
                // anything else happens.
                if (watching && context.getPackageName().equals(packageName) && Settings.canDrawOverlays(context)) {
                    // Unregistering and clearing watching before starting the activity turns any
                    // further change event into a no-op, so MainActivity is opened only once.
                    appOps.stopWatchingMode(this);
                    watching = false;
                    // An application context is not an activity, so FLAG_ACTIVITY_NEW_TASK is
                    // required; CLEAR_TOP finishes any activities above an existing MainActivity
                    // in its task.
                    context.startActivity(new Intent(context, MainActivity.class)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
                }
            }
        };
    }
}
