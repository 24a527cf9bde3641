// Stand-in for androidx.preference.PreferenceManager.getDefaultSharedPreferencesName: the default
// SharedPreferences file of the app.
package prefscreen;

import android.content.Context;

public class PreferenceNames {
    public static String defaultName(Context context) {
        return context.getPackageName() + "_preferences";
    }
}
