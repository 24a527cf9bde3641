/*
 * Holds the preference key "puds" in a public static field that is not final.
 */
package service.keys;

public class ServiceKeys {

    public static String START_RESET_KEY = "puds";
}
