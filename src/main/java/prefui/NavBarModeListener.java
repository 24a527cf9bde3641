/*
 * Keeps the "nbm" ListPreference summary in step with the value the user is choosing, before that
 * value is saved.
 */
package prefui;

import androidx.preference.ListPreference;
import androidx.preference.Preference;

import flar2.edgeblock.R;

import values.text.PreferenceValues;

/**
 * Change listener of the "nbm" list: its summary follows the picked value, with the special
 * summary for PreferenceValues.nbmValue as MainActivity sets it on opening.
 */
public final class NavBarModeListener implements Preference.OnPreferenceChangeListener {

    public final ListPreference list;

    public NavBarModeListener(int kind, ListPreference list) {
        this.list = list;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        // newValue arrives as the raw entry value and is compared as a string: "2" gets the fixed
        // summary, and any other value shows the text of its own entry.
        if (PreferenceValues.nbmValue.equals(newValue)) {
            list.setSummary(list.mContext.getString(R.string.pref_nbm_p_summary));
        } else {
            // findIndexOfValue returns -1 for a value that is not among the entry values, and in
            // that case the old summary stays.
            int index = list.findIndexOfValue(String.valueOf(newValue));
            if (index >= 0) {
                list.setSummary(list.getEntries()[index]);
            }
        }
        // Returning true lets the preference store the new value, and the summary has already been
        // set by then.
        return true;
    }
}
