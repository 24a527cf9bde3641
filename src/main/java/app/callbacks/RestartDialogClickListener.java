/*
 * Dialog button handler with two actions chosen by type: type 0 opens the first Utils.INTENTS
 * entry that resolves to an activity, and any other type relaunches the app's launch activity in a
 * new task and exits the process.
 */
package app.callbacks;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;

import flar2.edgeblock.utils.Utils;

import ui.HostActivity;

public final class RestartDialogClickListener implements DialogInterface.OnClickListener {

    public final int type;
    public final Context context;

    public RestartDialogClickListener(HostActivity activity, int type) {
        this.type = type;
        // Only a Context is kept; the activity is stored under that type.
        this.context = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Context context = this.context;
        switch (type) {
            case 0: {
                // Open the first settings screen that this device can handle
                try {
                    for (Intent intent : Utils.INTENTS) {
                        // MATCH_DEFAULT_ONLY counts only activities that accept CATEGORY_DEFAULT,
                        // the ones an implicit startActivity can reach; if none resolve, or an
                        // exception is thrown, nothing opens.
                        if (context.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                            context.startActivity(intent);
                            return;
                        }
                    }
                } catch (Exception e) {
                }
                return;
            }
            default: {
                // Relaunch the app in a fresh task and kill the current process
                context.startActivity(Intent.makeRestartActivityTask(context.getPackageManager()
                        .getLaunchIntentForPackage(context.getPackageName()).getComponent()));
                // Exit follows startActivity so the relaunched task starts in a fresh process.
                Runtime.getRuntime().exit(0);
                return;
            }
        }
    }
}
