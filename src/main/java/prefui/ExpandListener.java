/*
 * Records through PrefStore, under "pex", that the options category was expanded; kind is not
 * kept.
 */
package prefui;

import settings.PrefStore;

/**
 * Expand button of the settings' options category. Once the user opens it, "pex" keeps it open on
 * later visits.
 */
public final class ExpandListener {

    public ExpandListener(int kind) {
    }

    public void onExpandButtonClick() {
        // PrefStore must already hold its SharedPreferences, or this line throws
        // NullPointerException.
        PrefStore.putBoolean("pex", true);
    }
}
