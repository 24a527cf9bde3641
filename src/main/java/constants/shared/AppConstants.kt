/*
 * Holds shared string constants: log tags, bundle and saved-state keys, attribute and property
 * names, error-message prefixes, and separators used when building text. Every field is a
 * @JvmField var, exposed to Java as a mutable public static field. A reassignment anywhere
 * therefore changes the value for all later readers. The object never uses its own fields.
 */
package constants.shared

object AppConstants {
    @JvmField var signInFailedTitleResName = "common_google_play_services_sign_in_failed_title"
    @JvmField var unexpectedResponseCodeTypeMessage = "Unexpected type for bundle response code: "
    @JvmField var googleApiManagerTag = "GoogleApiManager"
    /**
     * The four leading spaces are part of the value and are kept wherever the text is
     * concatenated.
     */
    @JvmField var horizontalBiasAttr = "    horizontalBias"
    @JvmField var gravityAttr = "gravity"
    @JvmField var obfuscatedFieldName = "zzg"
    @JvmField var drawableCacheField = "mDrawableCache"
    @JvmField var transitionLayoutTag = "TransitionLayout"
    /**
     * missesSeparator and hitsSeparator each start with a comma and end with an equals sign, so
     * each goes between a previous value and the next count.
     */
    @JvmField var missesSeparator = ",misses="
    @JvmField var endIconSizeNegativeMessage = "endIconSize cannot be less than 0"
    @JvmField var fromLayoutSuffix = " fromLayout"
    @JvmField var signInPackageName = "com.google.android.gms.signin"
    @JvmField var childPrefix = "Child "
    @JvmField var timestampMsKey = "timestamp_ms"
    @JvmField var indexOpenSeparator = " (index "
    @JvmField var productIdKey = "productId"
    @JvmField var gdtClientMetricsName = "GDT_CLIENT_METRICS"
    @JvmField var visibilityParentKey = "android:visibility:parent"
    @JvmField var fontsProviderTag = "FontsProvider"
    @JvmField var localesMetadataServiceName = "androidx.appcompat.app.AppLocalesMetadataHolderService"
    @JvmField var cancellationCauseProperty = "guava.concurrent.generate_cancellation_cause"
    @JvmField var purchaseStateKey = "purchaseState"
    @JvmField var dialogMessageKey = "PreferenceDialogFragment.message"
    @JvmField var lrKey = "lr"
    @JvmField var qosTierSeparator = ", qosTier="
    @JvmField var hitsSeparator = ",hits="
    /**
     * Starts with a colon and a space so it can follow a location or element prefix in one
     * message.
     */
    @JvmField var itemDrawableMissingMessage = ": <item> tag requires a 'drawable' attribute or child tag defining a drawable"
    @JvmField var logSourceNameKey = "logSourceName"
    @JvmField var bindAlreadyConnectedMessage = "Trying to bind a GmsServiceConnection that was already connected before.  config="
    @JvmField var viewPagerTag = "ViewPager"
    @JvmField var commaSeparator = ", "
    @JvmField var nullViewMessage = "View may not be null"
    /**
     * Holds the same text as the FragmentManager log tag that applyVisibility passes as a literal.
     */
    @JvmField var fragmentManagerTag = "FragmentManager"
    /**
     * Custom intent action string; the code here only stores it.
     */
    @JvmField var startServiceAction = "example.edgeblock.START_SERVICE"
    @JvmField var toSeparator = " to "
    /**
     * Ends with a space so the rejected size is appended directly after it; a size of -1 gives the
     * message ending "was -1".
     */
    @JvmField var negativeSizeMessage = "serialized size must be non-negative, was "
    @JvmField var getUriMessagePrefix = "called getUri() on "
    @JvmField var propertyNameAttr = "propertyName"
    @JvmField var fixed64ListName = "FIXED64_LIST"
    @JvmField var lssKey = "lss"
    @JvmField var readOnlyCollectionMessage = "Operation is not supported for read-only collection"
    @JvmField var iconCompatTag = "IconCompat"
    @JvmField var strokeColorAttr = "strokeColor"
    @JvmField var autoMetadataSeparator = ", autoMetadata="
    @JvmField var inputModeKey = "INPUT_MODE_KEY"
    @JvmField var nullArrayCastMessage = "null cannot be cast to non-null type kotlin.Array<kotlin.Any?>"
    @JvmField var encodingPrefix = "Encoding{name=\""
    @JvmField var emojiInitializerTag = "EmojiCompatInitializer"
    @JvmField var titleTextKey = "TITLE_TEXT_KEY"
}
