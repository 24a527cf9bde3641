/*
 * Holds the edgeblock action name for toggling snooze in one public static string.
 */
package actions.intents;

public class ActionNames {

    public static String NOTIFICATION_ACTION = "flar2.edgeblock.ACTION_TOGGLE_SNOOZE";
}
