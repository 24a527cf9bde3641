/*
 * Holds the preference key "pps" in a public static field that is not final.
 */
package extras.states;

public class StateKeys {

    public static String SNOOZE_KEY = "pps";
}
