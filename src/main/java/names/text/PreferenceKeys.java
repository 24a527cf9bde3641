/*
 * Holds the preference key "pnf" in a public static field that is not final.
 */
package names.text;

public class PreferenceKeys {

    public static String notificationPrefKey = "pnf";
}
