/*
 * Three static strings: the preference keys "pss" and "pr" and one error message.
 */
package widgets.texts;

public class SharedStrings {

    public static String CLEARED_KEY = "pss";

    public static String ENABLED_KEY = "pr";

    public static String VIEW_MODEL_ERROR = "Unknown ViewModel class";
}
