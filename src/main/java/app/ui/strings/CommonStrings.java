/*
 * Holds shared text used as log messages, keys, tags and SQL. The fields are public static but not
 * final, so any code may reassign them at run time, and they are not compile-time constants, so
 * none can serve as a switch case label.
 */
package app.ui.strings;

public class CommonStrings {

    /**
     * Starts with a dot so it can be appended to a package name, e.g. app gives
     * app.DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION.
     */
    public static String DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION_SUFFIX = ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";

    public static String PROPERTY_X_NAME = "propertyXName";

    public static String ONE_UI_VERSION_PROPERTY = "ro.build.version.oneui";

    public static String ACTIVITY_REGISTERED_RCS_KEY = "KEY_COMPONENT_ACTIVITY_REGISTERED_RCS";

    public static String DATATRANSPORT_EVENTS = "com.google.android.datatransport.events";

    /**
     * The leading comma and space let it follow an earlier field in a joined string, with the
     * query text appended after the colon.
     */
    public static String QUERY_SEPARATOR = ", mQuery: ";

    /**
     * Drops the whole transport_contexts table, and with it its rows and indexes.
     */
    public static String DROP_TRANSPORT_CONTEXTS_SQL = "DROP TABLE transport_contexts";

    public static String NULL_RESPONSE_CODE_MESSAGE = "getResponseCodeFromBundle() got null response code, assuming OK";

    public static String ALLOW_GENERATED_REPLIES_KEY = "android.support.allowGeneratedReplies";

    public static String NOTIFICATION = "notification";

    public static String DATE_SELECTOR_KEY_NAME = "DATE_SELECTOR_KEY";

    public static String SERVICE_DISABLED = "SERVICE_DISABLED";

    public static String NULL_BACKEND_NAME_MESSAGE = "Null backendName";

    public static String ON_CLICK_EXECUTION_ERROR = "Could not execute method for android:onClick";

    public static String SET_DEBUG_NAME = " setDebugName ";

    public static String NB2 = "nb2";

    public static String DEVICE_SEPARATOR = ", device=";

    public static String UNKNOWN_STATUS_CODE_PREFIX = "unknown status code: ";

    public static String EDIT_TEXT = "EditText";

    public static String WINDOW = "window";

    public static String MESSAGE_INFO_ERROR_PREFIX = "Unable to get message info for ";

    public static String PREFERENCE_DIALOG_ICON_KEY = "PreferenceDialogFragment.icon";

    public static String CALENDAR_CONSTRAINTS_KEY = "CALENDAR_CONSTRAINTS_KEY";

    public static String TO_VISIBLE_SUFFIX = " to VISIBLE";

    public static String COMMA_SEPARATOR = ", ";

    public static String PROFILE_INSTALLER = "ProfileInstaller";

    public static String SKU_DETAILS_DECODE_ERROR = "Error trying to decode SkuDetails.";

    public static String FRAGMENT_MANAGER = "FragmentManager";

    public static String CODENAME = "CODENAME";

    public static String ANDROID_CLIENT_INFO_KEY = "androidClientInfo";

    public static String VECTOR_DRAWABLE_COMPAT = "VectorDrawableCompat";

    public static String FREEZE = "freeze";

    public static String DUMMY = "DUMMY";

    /**
     * Ends in a colon and space for the number that follows, e.g. appending -1 gives size cannot
     * be negative but was: -1.
     */
    public static String NEGATIVE_SIZE_MESSAGE = "size cannot be negative but was: ";

    public static String READ_ONLY_COLLECTION_MESSAGE = "Operation is not supported for read-only collection";

    /**
     * Same text as UiStrings.RESOURCES_FLUSHER_TAG, but the two fields change independently.
     */
    public static String RESOURCES_FLUSHER = "ResourcesFlusher";

    public static String PREFERENCE_FRAGMENT = "PreferenceFragment";

    public static String NEGATIVE_OFFSET_MESSAGE = "offset must be greater than or equal to 0";

    public static String M_RESUMED_SUFFIX = " mResumed=";
}
