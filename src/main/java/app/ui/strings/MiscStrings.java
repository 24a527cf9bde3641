/*
 * Holds more shared text fragments as plain public static fields that any code can reassign. Many
 * are prefixes, suffixes or separators whose leading and trailing spaces and punctuation belong to
 * the value, so concatenated output depends on them exactly.
 */
package app.ui.strings;

public class MiscStrings {

    public static String FOUR_SPACES = "    ";

    public static String DOUBLE = "double";

    public static String REMOVED_FRAGMENT_PREFIX = "Removed fragment from active set ";

    /**
     * Equals UiStrings.CLOSE_BRACE; editing one leaves the other unchanged.
     */
    public static String CLOSE_BRACE = "}";

    public static String SUGGEST_INTENT_EXTRA_DATA_KEY = "suggest_intent_extra_data";

    public static String QUERY = "query";

    public static String DRAWABLE_START = "drawableStart";

    public static String IN_PRE_LAYOUT_SUFFIX = ", mInPreLayout=";

    public static String GREGORIAN_ONLY_MESSAGE = "Only Gregorian calendars are supported.";

    /**
     * The 0 and the trailing comma are fixed in the text, so anything appended always follows "Ran
     * off end of other: 0, ".
     */
    public static String RAN_OFF_END_PREFIX = "Ran off end of other: 0, ";

    public static String SUGGESTIONS_ADAPTER = "SuggestionsAdapter";

    public static String SHOWS_DIALOG_KEY = "android:showsDialog";

    public static String BOUNDS_SEPARATOR = " | Bounds:";

    public static String PRIORITY_SUFFIX = ", priority=";

    public static String CLICKED = "clicked";

    public static String LOG_EVENT_DROPPED = "log_event_dropped";

    public static String API_NOT_CONNECTED = "API_NOT_CONNECTED";

    public static String FIELD_PREFIX = "Field ";

    public static String LB = "lb";

    /**
     * Closes a bracket opened by earlier text, e.g. appending it after a duration of 12 reads 12
     * ms].
     */
    public static String MS_SUFFIX = " ms]";

    /**
     * Ends in a colon and space for an appended byte count.
     */
    public static String NOT_ENOUGH_BYTES_PREFIX = "Not enough bytes to read: ";

    public static String REMOVED = "REMOVED";

    public static String INVALID_OUTER_EDGE_STATE_PREFIX = "Invalid state to get outer edge offset: ";

    public static String INTENT_SENDER_KEY = "intentSender";

    public static String RECYCLER_VIEW = "RecyclerView";

    public static String MENU_POPUP_WINDOW = "MenuPopupWindow";

    public static String R = "r";

    public static String FUTURE_CANCELLED_MESSAGE = "Future.cancel() was called.";

    public static String GRAPHICS_INSETS = "android.graphics.Insets";

    public static String EMPTY = "";

    public static String IN_APP_BILLING_SERVICE = "com.android.vending.billing.IInAppBillingService";

    /**
     * Begins with a closing single quote, so the text before it is expected to have opened one.
     */
    public static String SUBSCRIPTION_OFFER_DETAILS_SUFFIX = "', subscriptionOfferDetails=";

    public static String EVDO_A = "EVDO_A";

    public static String THIS_OUTER_KEY = "this$0";

    public static String APP_NAMESPACE = "http://schemas.android.com/apk/res-auto";

    public static String INPUT_CONNECTION_COMPAT = "InputConnectionCompat";

    public static String HAS_EXTRAS_SUFFIX = ", hasExtras";

    public static String SPACE = " ";

    public static String ACTION_CLEAR_FOCUS = "ACTION_CLEAR_FOCUS";

    public static String LT = "lt";

    public static String TEXT_INPUT_LAYOUT = "TextInputLayout";

    /**
     * Same value as UiStrings.CONTEXT, held in a separate field.
     */
    public static String CONTEXT = "context";

    public static String ANDROID = "android";

    public static String PATH_PARSER = "PathParser";

    public static String SERVICE_UNAVAILABLE = "SERVICE_UNAVAILABLE";
}
