/*
 * Holds the state name "GONE" in a public static field.
 */
package views.text;

public class ViewStates {

    public static String goneStateName = "GONE";
}
