/*
 * Settings-fragment listener with two change behaviors chosen by type, plus a click handler. Type
 * 0 updates the color preference's summary when the color key changes and accepts the change;
 * other types handle the premium toggle, flipping it only when MainActivity.status matches a given
 * string and otherwise starting a purchase. A click opens a dialog whose positive button is a type
 * 0 RestartDialogClickListener.
 */
package app.callbacks;

import androidx.preference.Preference;

import dialogs.DialogBuilder;

import flar2.edgeblock.MainActivity;
import flar2.edgeblock.R;

import kit.prefs.PreferenceKeys;

import settings.PrefStore;

import ui.AlertParams;
import ui.HostActivity;

public final class PreferenceChangeListener implements Preference.OnPreferenceChangeListener, Preference.OnPreferenceClickListener {

    public final int type;
    public final MainActivity.SettingsFragment settings;

    public PreferenceChangeListener(MainActivity.SettingsFragment settings, int type) {
        this.type = type;
        this.settings = settings;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object value) {
        MainActivity.SettingsFragment settings = this.settings;
        switch (type) {
            case 0: {
                String key = preference.mKey;
                if (PreferenceKeys.COLOR_KEY.equals(key)) {
                    // Show the picked color as #RRGGBB, dropping the alpha byte
                    String hex = "#" + Integer.toHexString((Integer) value).substring(2).toUpperCase();
                    settings.colorPreference.setSummary(hex);
                }
                // Returning true lets the preference store the new value.
                return true;
            }
            default: {
                String status = MainActivity.status;
                // When the status equals that string, the checkbox is set by hand to the inverse
                // of the stored "pob" flag.
                if (status != null && status.equals(settings.getString(2131886111))) {
                    settings.pobPreference.setChecked(!PrefStore.getBoolean("pob"));
                } else {
                    settings.pobPreference.setChecked(false);
                    MainActivity activity = (MainActivity) settings.requireActivity();
                    activity.startPurchase();
                }
                // Returning false rejects the change, so the preference keeps only the state set
                // by hand above.
                return false;
            }
        }
    }

    @Override
    public void onPreferenceClick(Preference preference) {
        HostActivity activity = this.settings.requireActivity();
        DialogBuilder builder = new DialogBuilder(activity);
        builder.setTitle(R.string.bas_dialog_title);
        AlertParams params = builder.params;
        params.message = params.context.getText(R.string.bas_dialog_msg);
        builder.setPositiveAction(new RestartDialogClickListener(activity, 0));
        // The built dialog is kept in the static MainActivity.dialog field as well as being shown.
        builder.setDismissListener(null);
        (MainActivity.dialog = builder.create()).show();
    }
}
