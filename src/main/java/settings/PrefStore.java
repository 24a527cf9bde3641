/*
 * Wraps the default SharedPreferences in static get, put and remove helpers. The constructor must
 * run once before any static call, because it is the only place sharedPrefs is set, and each new
 * instance simply sets it again.
 */
package settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's one preference helper. Every instance points the static sharedPrefs at the default
 * SharedPreferences file, the file the settings screen writes and the service listens to.
 */
public class PrefStore {

    public static SharedPreferences sharedPrefs;

    public PrefStore(Context context) {
        sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static Boolean getBoolean(String key) {
        // A missing key reads as false here and as 0 in getInt, so a stored false or 0 cannot be
        // told apart from no value at all.
        return sharedPrefs.getBoolean(key, false);
    }

    public static int getInt(String key) {
        return sharedPrefs.getInt(key, 0);
    }

    public static void putBoolean(String key, boolean value) {
        // apply() updates the in-memory copy at once and writes to disk in the background, so a
        // read made straight after sees the new value.
        sharedPrefs.edit().putBoolean(key, value).apply();
    }

    public static void putInt(String key, int value) {
        sharedPrefs.edit().putInt(key, value).apply();
    }

    public static void remove(String key) {
        sharedPrefs.edit().remove(key).apply();
    }
}
