// Stand-in for androidx.preference.Preference.OnPreferenceChangeListener: asked before a preference
// stores a new value; false keeps the old one.
package callbacks;

import androidx.preference.Preference;

public interface PurchaseListener {
    boolean onPreferenceChange(Preference preference, Object newValue);
}
