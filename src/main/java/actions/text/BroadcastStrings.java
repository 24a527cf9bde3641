/*
 * Holds the edgeblock action name for a started service in one static string.
 */
package actions.text;

public class BroadcastStrings {

    public static String ACTION_UPDATE = "flar2.edgeblock.ACTION_SERVICE_STARTED";
}
