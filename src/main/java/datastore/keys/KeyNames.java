/*
 * Holds the preference key "ftb" in a public static field that is not final.
 */
package datastore.keys;

public class KeyNames {

    public static String CLEARED_KEY = "ftb";
}
