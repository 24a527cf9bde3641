/*
 * Dialog button handler that sends the user to the system screen for granting the
 * draw-over-other-apps permission to this package, then starts an app-ops watcher tied to the
 * activity.
 */
package app.callbacks;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import app.util.OverlayPermissionWatcher;

import flar2.edgeblock.MainActivity;
import flar2.edgeblock.utils.strings.StringConstants;

public final class OverlayPermissionClickListener implements DialogInterface.OnClickListener {

    public final MainActivity activity;
    public final Context context;

    public OverlayPermissionClickListener(MainActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        MainActivity activity = this.activity;
        // The package: URI points the settings screen at this app's own entry.
        Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION",
                Uri.parse("package:" + context.getPackageName()));
        // NEW_TASK together with CLEAR_TASK opens the settings screen in a fresh task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        // Watch for the permission being granted while the settings screen is open
        OverlayPermissionWatcher watcher = new OverlayPermissionWatcher(activity);
        String packageName = activity.getPackageName();
        // The watcher's listener is registered for the op in StringConstants.WATCHED_OP on this
        // package, and watching is set to true to record that the listener is now registered.
        watcher.appOps.startWatchingMode(StringConstants.WATCHED_OP, packageName, watcher.opListener);
        watcher.watching = true;
    }
}
