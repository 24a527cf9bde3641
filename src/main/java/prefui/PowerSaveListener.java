/*
 * Opens the system dialog that asks the user to exempt this package from battery optimisation.
 */
package prefui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.PowerManager;
import android.provider.Settings;

import androidx.preference.Preference;

import flar2.edgeblock.MainActivity;

/**
 * Click on the battery-optimisation row: asks the system to stop optimising the app's battery use,
 * so the service is not stopped in the background.
 */
public final class PowerSaveListener implements Preference.OnPreferenceClickListener {

    public final MainActivity.SettingsFragment settings;
    public final String packageName;

    public PowerSaveListener(MainActivity.SettingsFragment settings, PowerManager powerManager, String packageName, int kind) {
        this.settings = settings;
        this.packageName = packageName;
    }

    @Override
    public void onPreferenceClick(Preference preference) {
        // Where no activity handles the request, the click does nothing; any other exception still
        // propagates.
        try {
            // The package: URI names the app, as in "package:flar2.edgeblock", and going through
            // the fragment starts the dialog from the fragment's activity.
            settings.startActivity(new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
                    Uri.parse("package:" + packageName)));
        } catch (ActivityNotFoundException ignored) {
        }
    }
}
