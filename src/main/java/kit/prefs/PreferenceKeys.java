/*
 * Holds the preference key "pc" in a public static field that is not final.
 */
package kit.prefs;

public class PreferenceKeys {

    public static String COLOR_KEY = "pc";
}
