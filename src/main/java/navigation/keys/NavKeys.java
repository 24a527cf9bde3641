/*
 * Holds the preference key "gm3" in a public static field that is not final.
 */
package navigation.keys;

public class NavKeys {

    public static String ALT_GESTURE_KEY = "gm3";
}
