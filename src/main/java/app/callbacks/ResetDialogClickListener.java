/*
 * Dialog button handler for MainActivity whose action depends on type. Type 0 stops the service
 * and exits the process; type 1 stops the service, writes default values back into PrefStore and
 * then clears premium; any other type finishes the activity. Both stop paths send an intent
 * carrying the stop action to the service rather than calling stopService.
 */
package app.callbacks;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.core.widget.lT.EgFMTU;

import settings.PrefStore;

import com.google.android.gms.internal.play_billing.TYWE.MwzFKy;

import compat.ColorCompat;

import core.labels.KeyStrings;

import datastore.keys.KeyNames;

import flar2.edgeblock.EdgeBlockService;
import flar2.edgeblock.MainActivity;
import flar2.edgeblock.R;

import constants.shared.AppConstants;

import layout.keys.Strings;

import navigation.keys.NavKeys;

import app.ui.strings.CommonStrings;
import app.ui.strings.MiscStrings;

import widgets.texts.SharedStrings;

public final class ResetDialogClickListener implements DialogInterface.OnClickListener {

    public final int type;
    public final MainActivity activity;

    public ResetDialogClickListener(MainActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        MainActivity activity = this.activity;
        switch (type) {
            case 0: {
                // Stop the service and quit the process
                Intent intent = new Intent(activity, EdgeBlockService.class);
                intent.setAction("flar2.edgeblock.ACTION_STOP_SERVICE");
                // From API 26 the stop request goes through NotificationApi.startForegroundCompat.
                // Exceptions are dropped so the exit below still runs.
                if (Build.VERSION.SDK_INT >= 26) {
                    try {
                        NotificationApi.startForegroundCompat(activity, intent);
                    } catch (Exception e) {
                    }
                } else {
                    activity.startService(intent);
                }
                // Runtime.exit(0) ends the whole process right after the stop intent is sent, so
                // no later code or activity lifecycle callback runs.
                Runtime.getRuntime().exit(0);
                return;
            }
            case 1: {
                String status = MainActivity.status;
                if (status != null) {
                    status.equals(activity.getString(2131886111));
                }
                // Same stop-intent sequence as type 0, but the process keeps running so the
                // defaults below can be written.
                Intent intent = new Intent(activity, EdgeBlockService.class);
                intent.setAction("flar2.edgeblock.ACTION_STOP_SERVICE");
                if (Build.VERSION.SDK_INT >= 26) {
                    try {
                        NotificationApi.startForegroundCompat(activity, intent);
                    } catch (Exception e) {
                    }
                } else {
                    activity.startService(intent);
                }
                // Restore the default settings
                PrefStore.putBoolean(MwzFKy.wHuhqN, false);
                // "pob" is cleared here, and applyPremium(false) at the end brings the UI in line
                // with it.
                PrefStore.putBoolean("pob", false);
                PrefStore.putInt("pa", 50);
                PrefStore.putInt("pc", ColorCompat.getColor(activity, R.color.strip_default));
                PrefStore.putInt("ps", 40);
                PrefStore.putBoolean("psh", true);
                PrefStore.putBoolean("pnd", false);
                PrefStore.putBoolean("pnb", true);
                PrefStore.remove("lss");
                PrefStore.remove("ltb");
                PrefStore.remove(SharedStrings.CLEARED_KEY);
                PrefStore.remove("ptb");
                PrefStore.remove("fss");
                PrefStore.remove(KeyNames.CLEARED_KEY);
                PrefStore.putBoolean("ll", true);
                PrefStore.putBoolean(AppConstants.lrKey, true);
                PrefStore.putBoolean(MiscStrings.LT, true);
                PrefStore.putBoolean("lb", true);
                PrefStore.putBoolean("pl", true);
                PrefStore.putBoolean(SharedStrings.ENABLED_KEY, true);
                PrefStore.putBoolean("pt", false);
                PrefStore.putBoolean("pb", false);
                PrefStore.putBoolean(EgFMTU.nyjYumqk, true);
                PrefStore.putBoolean("fsr", true);
                PrefStore.putBoolean("fst", true);
                PrefStore.putBoolean("fsb", true);
                PrefStore.putBoolean(Strings.FORCE_LARGE_SCREEN_KEY, false);
                try {
                    // "nbm" is stored as a string, so it goes through the raw editor; if
                    // sharedPrefs is null, edit() throws NullPointerException, which is ignored so
                    // the remaining defaults are still written.
                    SharedPreferences.Editor editor = PrefStore.sharedPrefs.edit();
                    editor.putString("nbm", "1");
                    editor.apply();
                } catch (NullPointerException e) {
                }
                PrefStore.putBoolean(KeyStrings.DISABLED_KEY, false);
                PrefStore.putBoolean(CommonStrings.NB2, false);
                PrefStore.putBoolean("gm1", false);
                PrefStore.putBoolean("gm2", false);
                PrefStore.putBoolean(NavKeys.ALT_GESTURE_KEY, false);
                // Runs last, after every key has been reset.
                activity.applyPremium(false);
                return;
            }
            default:
                // Other types close the activity without touching the service or the settings.
                activity.finish();
                return;
        }
    }
}
