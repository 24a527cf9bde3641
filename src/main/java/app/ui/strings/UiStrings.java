/*
 * Groups string values for UI, storage and network code: error messages, log tags, system service
 * names, bundle keys and fragments for building text. As in the billing string holder, every field
 * is public static and not final, so each is shared state that any code can reassign and that is
 * read at run time. Several values appear in more than one field, and each copy is a separate
 * field that changes independently.
 */
package app.ui.strings;

public class UiStrings {
    public static String END_DRAWABLE_ERROR_MESSAGE = "Please set end drawable using R.attr#closeIcon.";
    public static String MAP_ENTRY_RETAIN_ERROR_MESSAGE = "This container does not support retaining Map.Entry objects";
    public static String LOAD_EMOJI_FONT_ACTION = "androidx.content.action.LOAD_EMOJI_FONT";
    public static String THIS_MAP_LABEL = "(this Map)";
    public static String SCRAMBLED_STRING = "tp:/ieaeogn.ogepscmvc/o/ac?omtjo_rt3";
    public static String VECTOR_HEIGHT_ERROR = "<vector> tag requires height > 0";
    /**
     * Matches the platform's input method service name, so it can be passed to
     * Context.getSystemService to get the input method manager.
     */
    public static String INPUT_METHOD_SERVICE = "input_method";
    public static String STATE_PREFIX = "STATE_";
    public static String ADDRESS_KEY = "address";
    public static String TRANSPORT_CONTEXT_LABEL = ", transportContext=";
    public static String PRESETS_BUTTON_TEXT_KEY = "presetsButtonText";
    public static String APP_LOCALES_METADATA_NOT_FOUND_MESSAGE = "Checking for metadata for AppLocalesMetadataHolderService : Service not found";
    public static String VIEW_PARENT_COMPAT_TAG = "ViewParentCompat";
    public static String MATERIAL_BUTTON_BACKGROUND_ERROR = "Attempted to set ShapeAppearanceModel on a MaterialButton which has an overwritten background.";
    public static String FRAGMENT_MANAGER_TAG = "FragmentManager";
    public static String INVALID_URL_PREFIX = "Invalid url: ";
    public static String CONSTRAINT_SET_TAG = "ConstraintSet";
    public static String BACK_EVENT_KEY = "backEvent";
    public static String INAPP_TYPE = "inapp";
    /**
     * A zone ID accepted by both TimeZone.getTimeZone and ZoneId.of.
     */
    public static String UTC_ZONE_ID = "UTC";
    public static String INPUT_CONNECTION_CONTENT_RESULT_RECEIVER_KEY = "androidx.core.view.inputmethod.InputConnectionCompat.CONTENT_RESULT_RECEIVER";
    public static String GET_ACTION_PROVIDER_UNSUPPORTED_MESSAGE = "This is not supported, use MenuItemCompat.getActionProvider()";
    public static String ACTIVITY_RESULT_REGISTRY_TAG = "ActivityResultRegistry";
    public static String COMMA = ",";
    public static String SIZE_LABEL = ", Size:";
    public static String BACKEND_NAME_KEY = "backend_name";
    public static String RESUMED_STATE = "RESUMED";
    public static String POSITIVE_TEXT_KEY = "PreferenceDialogFragment.positiveText";
    /**
     * Opens a double quote without closing it, so whatever is appended after the contents has to
     * supply the closing quote.
     */
    public static String CONTENTS_PREFIX = " contents=\"";
    public static String OPEN_BRACKET_SPACE = " [";
    public static String RETAIN_INSTANCE_LABEL = "mRetainInstance=";
    public static String UNKNOWN_VALUE = "UNKNOWN";
    public static String APPLICATION_INFO_NOT_FOUND_MESSAGE = "Application info not found.";
    public static String MV_LABEL = "mv";
    /**
     * Same text as CONNECTIVITY_SERVICE_NAME below; both match the platform connectivity service
     * name used with getSystemService.
     */
    public static String CONNECTIVITY_SERVICE = "connectivity";
    public static String THROWN_FROM_GET_SUFFIX = " thrown from get()]";
    public static String ACTION_SCROLL_DOWN_NAME = "ACTION_SCROLL_DOWN";
    public static String GUIDELINE_TAG = "Guideline";
    public static String BILLING_BROADCAST_MANAGER_TAG = "BillingBroadcastManager";
    public static String COMMAND_ARGUMENT_ERROR_MESSAGE = "Failed to execute command with argument class ViewCommandArgument: ";
    public static String NOT_ATTACHED_TO_ACTIVITY_SUFFIX = " not attached to an activity.";
    public static String CONNECTIVITY_SERVICE_NAME = "connectivity";
    public static String TZ_OFFSET_KEY = "tz-offset";
    public static String EVENT_MILLIS_LABEL = ", eventMillis=";
    public static String SAVE_STATE_ERROR_MESSAGE = "Can not perform this action after onSaveInstanceState";
    public static String PRIMARY_PROFILE_FILE = "primary.prof";
    public static String RESOURCES_IMPL_ERROR_MESSAGE = "Could not retrieve value from Resources#mResourcesImpl";
    public static String STROKE_WIDTH_KEY = "strokeWidth";
    public static String CHANGE_BOUNDS_PARENT_KEY = "android:changeBounds:parent";
    /**
     * The Java escape yields two characters, a backslash and the letter a, not the bell control
     * character.
     */
    public static String BACKSLASH_A_LITERAL = "\\a";
    /**
     * Ends with a space so a code appended directly reads as "Response Code: 7".
     */
    public static String RESPONSE_CODE_PREFIX = "Response Code: ";
    public static String DIALOG_TITLE_KEY = "dialogTitle";
    public static String OFFER_TAGS_KEY = "offerTags";
    /**
     * Takes three integer arguments in order. String.format with 3, 10 and 4 gives "Pos: 3, limit:
     * 10, len: 4", and a missing argument throws MissingFormatArgumentException.
     */
    public static String POSITION_LIMIT_LENGTH_FORMAT = "Pos: %d, limit: %d, len: %d";
    public static String VISIBLE_INSETS_ERROR_MESSAGE = "Failed to get visible insets. (Reflection error). ";
    public static String RESOURCE_TYPE = "RESOURCE";
    public static String SOURCE_INPUT_METHOD_NAME = "SOURCE_INPUT_METHOD";
    /**
     * Same text as BillingStrings.INTENT_SENDER_REQUEST_ACTION, but held in its own field.
     */
    public static String INTENT_SENDER_REQUEST_KEY = "androidx.activity.result.contract.action.INTENT_SENDER_REQUEST";
    public static String COLOR_SHAPE_KEY = "colorShape";
}
