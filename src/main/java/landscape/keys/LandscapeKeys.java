/*
 * Holds the preference key "ll" in a public static field that is not final.
 */
package landscape.keys;

public class LandscapeKeys {

    public static String TOP_KEY = "ll";
}
