// Stand-in for androidx.preference.Preference.OnPreferenceClickListener: told when a preference row is clicked.
package f0;

import androidx.preference.Preference;

public interface n_2 {
    void d(Preference preference);
}
