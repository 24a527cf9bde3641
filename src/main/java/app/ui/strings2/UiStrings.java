/*
 * Holds further shared text: keys, tags, log prefixes and SQL. The fields are public static and
 * not final, so reassigning one at run time changes it for every later reader. Several repeat
 * values held in CommonStrings and MiscStrings, and each copy changes on its own.
 */
package app.ui.strings2;

public class UiStrings {

    public static String KEY = "key";

    public static String RESOURCES_FLUSHER_TAG = "ResourcesFlusher";

    /**
     * The six leading spaces are part of the value and set this label's indent when printed.
     */
    public static String MATCH_MIN_INDENT = "      matchMin";

    public static String FOCUSABLE_SEPARATOR = "; focusable: ";

    public static String CONTENT_DESCRIPTION_KEY = "androidx.core.view.inputmethod.InputConnectionCompat.CONTENT_DESCRIPTION";

    public static String VPN = "VPN";

    public static String CONTEXT = "context";

    public static String CROSS_SELLING_UNSUPPORTED_MESSAGE = "Play Store version installed does not support cross selling products.";

    public static String MIN_LINES = "minLines";

    public static String ACTIVITY = "activity";

    public static String SAVED_DIALOG_STATE_KEY = "android:savedDialogState";

    public static String WINDOW_NAME = "window";

    public static String DESCRIPTOR_MESSAGE_INFO_FACTORY = "com.google.protobuf.DescriptorMessageInfoFactory";

    public static String GOOGLE_PLAY_SERVICES_UTIL = "GooglePlayServicesUtil";

    /**
     * The Java literal is a backslash followed by a double quote, two characters in all.
     */
    public static String ESCAPED_QUOTE = "\\\"";

    public static String GUIDELINE = "Guideline";

    public static String IS_TAG_ENABLED = "isTagEnabled";

    public static String D = "d";

    public static String ZZE = "zze";

    public static String TEXT_APPEARANCE = "TextAppearance";

    public static String FONT_FAMILY_TAG_ERROR = "Failed to find font-family tag";

    /**
     * Unique over backend_name, priority and extras together, so a second transport_contexts row
     * with the same three values is rejected, while rows that differ in any one of them are
     * allowed.
     */
    public static String CREATE_CONTEXTS_INDEX_SQL = "CREATE UNIQUE INDEX contexts_backend_priority_extras on transport_contexts(backend_name, priority, extras)";

    public static String CLOSE_BRACE = "}";

    public static String CONNECT_WHILE_CONNECTED_MESSAGE = "Calling connect() while still connected, missing disconnect() for ";

    /**
     * Ends in an open parenthesis that the text appended after it must close.
     */
    public static String AUTO_SIZE_MAX_PREFIX = "Maximum auto-size text size (";

    /**
     * Prefix with a trailing colon and space for the text appended after it;
     * MOVE_FROM_RESUMED_PREFIX has the same shape.
     */
    public static String MOVE_FROM_STARTED_PREFIX = "movefrom STARTED: ";

    public static String FETCH_FONTS_EMPTY_MESSAGE = "fetchFonts failed (empty result)";

    public static String ALREADY_ATTACHED = "Already attached";

    public static String GOOGLE_PLAY_SERVICES_ERROR_DIALOG = "GooglePlayServicesErrorDialog";

    public static String DEVICE = "device";

    public static String ICON_COMPAT = "IconCompat";

    public static String ACTIVE_HANDLER_POPUP_NULL = "sActiveHandler.mPopup == null";

    public static String LOCALES = "locales";

    public static String SDK_VERSION = "sdkVersion";

    public static String PARENT_NOT_CONSTRAINT_LAYOUT = "Parent not a ConstraintLayout";

    public static String PROCESS_TEXT_ACTION = "android.intent.action.PROCESS_TEXT";

    public static String IGNORING_ANIMATOR_PREFIX = "Ignoring Animator set on ";

    public static String SPECIAL_EFFECTS_PREFIX = "SpecialEffectsController: ";

    public static String MOVE_FROM_RESUMED_PREFIX = "movefrom RESUMED: ";

    /**
     * Ends with a colon so that appending a name completes the key, e.g. Foo gives
     * ...DefaultKey:Foo.
     */
    public static String VIEW_MODEL_DEFAULT_KEY = "androidx.lifecycle.ViewModelProvider.DefaultKey:";

    public static String SUPPORT_FRAGMENTS_KEY = "android:support:fragments";

    public static String ANIMATOR_CONTEXT_NULL_MESSAGE = "Context can't be null when inflating animators";

    public static String USER_VISIBLE_HINT_SUFFIX = " mUserVisibleHint=";

    public static String LINEAR_LAYOUT_COMPAT = "androidx.appcompat.widget.LinearLayoutCompat";

    public static String SAME_OBSERVER_MESSAGE = "Cannot add the same observer with different lifecycles";

    public static String SUGGEST_INTENT_QUERY_KEY = "suggest_intent_query";

    public static String CANCEL_PENDING_PREFIX = "Cancelling pending operation ";
}
