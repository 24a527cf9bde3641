/*
 * Five unrelated strings kept together: a product type, a colour prefix, a billing time-out log
 * message and two keys.
 */
package names.text;

public class CallbackParamNames {

    public static String mixedProductType = "play_pass_subs";

    public static String colorPrefix = "#";

    public static String timeoutLogMessage = "Time out while launching billing flow. Try to reconnect";

    public static String optionalStringKey = "extraString";

    public static String lastCountKey = "last_count_time";
}
