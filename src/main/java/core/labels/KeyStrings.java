/*
 * Holds the preference key "nb1" in a public static field that is not final.
 */
package core.labels;

public class KeyStrings {

    public static String DISABLED_KEY = "nb1";
}
