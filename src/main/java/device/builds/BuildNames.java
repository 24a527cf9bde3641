/*
 * Holds the text "RKQ1.20" in a public static field that any code can reassign.
 */
package device.builds;

public class BuildNames {

    public static String DISPLAY_MARKER = "RKQ1.20";
}
