/*
 * Holds one log-message prefix in a public static field that is not final.
 */
package logging.text;

public class LogStrings {

    public static String changingViewPrefix = "SpecialEffectsController: Changing view ";
}
