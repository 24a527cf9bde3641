package app.callbacks;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.core.widget.lT.EgFMTU;

import app.prefs.PermissionRequester;
import settings.PrefStore;

import com.google.android.gms.internal.play_billing.TYWE.MwzFKy;

import compat.ColorCompat;

import core.labels.KeyStrings;

import datastore.keys.KeyNames;

import flar2.edgeblock.EdgeBlockService;
import flar2.edgeblock.MainActivity;

import constants.shared.AppConstants;

import layout.keys.Strings;

import navigation.keys.NavKeys;

import app.ui.strings2.CommonStrings;
import app.ui.strings2.MiscStrings;

import widgets.texts.SharedStrings;

/**
 * Dialog handler for MainActivity. Type 0 stops the service and exits, type 1 restores default
 * settings, and any other type finishes the activity.
 */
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
                // Ends the whole process with status 0 and never returns.
                Runtime.getRuntime().exit(0);
                return;
            }
            case 1: {
                String status = MainActivity.status;
                if (status != null) {
                    status.equals(activity.getString(2131886111));
                }
                // The service is told to stop before its settings are rewritten below.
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
                PermissionRequester.putBoolean(MwzFKy.wHuhqN, false);
                PermissionRequester.putBoolean("pob", false);
                PermissionRequester.putInt("pa", 50);
                PermissionRequester.putInt("pc", ColorCompat.getColor(activity, 2131099697));
                PermissionRequester.putInt("ps", 40);
                PermissionRequester.putBoolean("psh", true);
                PermissionRequester.putBoolean("pnd", false);
                PermissionRequester.putBoolean("pnb", true);
                // Removed keys fall back to whatever default their readers apply, unlike the keys
                // written explicitly here.
                PermissionRequester.remove("lss");
                PermissionRequester.remove("ltb");
                PermissionRequester.remove(SharedStrings.CLEARED_KEY);
                PermissionRequester.remove("ptb");
                PermissionRequester.remove("fss");
                PermissionRequester.remove(KeyNames.CLEARED_KEY);
                PermissionRequester.putBoolean("ll", true);
                PermissionRequester.putBoolean(AppConstants.lrKey, true);
                PermissionRequester.putBoolean(MiscStrings.LT, true);
                PermissionRequester.putBoolean("lb", true);
                PermissionRequester.putBoolean("pl", true);
                PermissionRequester.putBoolean(SharedStrings.ENABLED_KEY, true);
                PermissionRequester.putBoolean("pt", false);
                PermissionRequester.putBoolean("pb", false);
                PermissionRequester.putBoolean(EgFMTU.nyjYumqk, true);
                PermissionRequester.putBoolean("fsr", true);
                PermissionRequester.putBoolean("fst", true);
                PermissionRequester.putBoolean("fsb", true);
                PermissionRequester.putBoolean(Strings.FORCE_LARGE_SCREEN_KEY, false);
                // "nbm" is a string written straight to the shared preferences. If those are not
                // loaded, the NullPointerException is caught and this one value is left as it was.
                try {
                    SharedPreferences.Editor editor = PrefStore.sharedPrefs.edit();
                    editor.putString("nbm", "1");
                    editor.apply();
                } catch (NullPointerException e) {
                }
                PermissionRequester.putBoolean(KeyStrings.DISABLED_KEY, false);
                PermissionRequester.putBoolean(CommonStrings.NB2, false);
                PermissionRequester.putBoolean("gm1", false);
                PermissionRequester.putBoolean("gm2", false);
                PermissionRequester.putBoolean(NavKeys.ALT_GESTURE_KEY, false);
                // Premium state is cleared together with "pob" above, so the activity returns to
                // the non-premium state.
                activity.applyPremium(false);
                return;
            }
            default:
                activity.finish();
                return;
        }
    }
}
