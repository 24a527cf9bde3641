/*
 * Holds the list value "2" that NavBarModeListener gives its own special summary.
 */
package values.text;

public class PreferenceValues {

    public static String nbmValue = "2";
}
