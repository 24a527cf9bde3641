/*
 * Holds the preference key "fls" in a public static field that is not final.
 */
package layout.keys;

public class Strings {

    public static String FORCE_LARGE_SCREEN_KEY = "fls";
}
