/*
 * Holds shared string values for billing and UI code: log tags, intent actions, bundle and JSON
 * keys, error messages, and fragments meant for concatenation. Each field is public static but not
 * final, so any code can reassign it, and readers get the current value at run time rather than an
 * inlined compile-time constant. Callers format or join these values themselves.
 */
package app.billing.constants;

public class BillingStrings {
    /**
     * Used with String.format, this pads to at least six uppercase hex digits, so 255 gives
     * 0000FF. Larger values grow past six digits (0x1000000 gives 1000000), and a negative int
     * prints in two's-complement form, so -1 gives FFFFFFFF.
     */
    public static String HEX_FORMAT = "%06X";
    public static String BILLING_SERVICE_BLOCKED_MESSAGE = "Connection to Billing service is blocked.";
    public static String ITEM_ID_LIST_KEY = "ITEM_ID_LIST";
    public static String PRODUCT_DETAILS_DOC_ID_ERROR = "Serialized DocId is required for constructing ExtraParams to query ProductDetails for all first party products.";
    public static String GOOGLE_API_AVAILABILITY_TAG = "GoogleApiAvailability";
    public static String VIEW_UTILS_TAG = "ViewUtils";
    public static String ON_BACK_STARTED_EVENT = "onBackStarted";
    /**
     * Same text as UiStrings.INTENT_SENDER_REQUEST_KEY, but the two are separate fields, so
     * reassigning one leaves the other unchanged.
     */
    public static String INTENT_SENDER_REQUEST_ACTION = "androidx.activity.result.contract.action.INTENT_SENDER_REQUEST";
    /**
     * Has a space at both ends so it can sit between two concatenated values without extra
     * joining.
     */
    public static String FRAGMENT_NOT_ACTIVE_SUFFIX = " that was not found in the set of active Fragments ";
    public static String METHOD_PREFIX = "Method ";
    public static String NOT_ALLOWED_MESSAGE = "Not allowed.";
    public static String PRICE_AMOUNT_MICROS_KEY = "priceAmountMicros";
    public static String LGE_MANUFACTURER = "lge";
    public static String CONSTRAINT_OVERRIDE_TAG = "constraintoverride";
    /**
     * Begins with a comma and a space so it can be appended to a running description; followed by
     * 20 it reads ", loadBatchSize=20".
     */
    public static String LOAD_BATCH_SIZE_LABEL = ", loadBatchSize=";
    public static String NEWLINE = "\n";
    /**
     * Same text as the platform's standard view intent action, so intents built with it resolve
     * like intents built with that constant.
     */
    public static String VIEW_INTENT_ACTION = "android.intent.action.VIEW";
    public static String ID_KEY = "id";
    public static String WINDOW_ACTION_BAR_OVERLAY_LABEL = ", windowActionBarOverlay: ";
    public static String IMAGE_BUTTON_CLASS_NAME = "ImageButton";
    public static String SPEECH_RECOGNIZE_ACTION = "android.speech.action.RECOGNIZE_SPEECH";
    public static String BYTE_STRING_PREFIX = "<ByteString@";
    public static String BACK_STACK_NESTING_LABEL = " mBackStackNesting=";
    public static String CLOSE_ANGLE = ">";
    public static String PURCHASES_UPDATED_ACTION = "PURCHASES_UPDATED_ACTION";
    public static String COMMA_NEWLINE = ",\n";
    public static String GOOGLE_API_MANAGER_TAG = "GoogleApiManager";
    public static String DOUBLE_SPACE = "  ";
    public static String EXTRA_KEY = "extra";
    public static String ENCODED_STRING = "IayckHiZRO1EFl1aGoK";
    public static String LAYOUT_STATE_PREFIX = "LayoutState{mAvailable=";
    public static String SERVICE_VERSION_UPDATE_REQUIRED = "SERVICE_VERSION_UPDATE_REQUIRED";
    public static String FLOAT_LIST_KEY = "FLOAT_LIST";
    public static String KOTLIN_FLOAT_TYPE = "kotlin.Float";
    public static String BILLING_API_VERSION_TOO_LOW_MESSAGE = "Google Play In-app Billing API version is less than 9";
    public static String UNSUPPORTED_VERSION_MESSAGE = "Unsupported version";
    public static String CLOSE_BRACE = "}";
    public static String DIALOG_SHOWING_KEY = "android:dialogShowing";
    public static String RESOURCE_MANAGER_INTERNAL_TAG = "ResourceManagerInternal";
    public static String REMOVING_SUFFIX = " removing";
    public static String FETCH_FONTS_ERROR_PREFIX = "fetchFonts result is not OK. (";
    public static String DEAD_SUFFIX = " DEAD";
    public static String TARGET_FRAGMENT_FM_MISMATCH_MESSAGE = " must share the same FragmentManager to be set as a target fragment";
    public static String SET_CURRENT_STATE_METHOD = "setCurrentState";
    public static String NOT_ATTACHED_TO_WINDOW_SUFFIX = " is not attached to window. ";
    public static String SERVER_CLIENT_ID_KEY = "com.google.android.gms.signin.internal.serverClientId";
    public static String CENTER_Y_KEY = "CENTER_Y";
    public static String BILLING_CLIENT_TAG = "BillingClient";
}
