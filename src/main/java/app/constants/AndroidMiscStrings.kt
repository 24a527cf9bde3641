/*
 * Gathers compile-time string constants in one stateless object: map and bundle keys, message
 * prefixes, separators, labels and one SQL schema statement. Each `const val` is inlined at every
 * use site when callers compile, so changing a value takes effect only after those callers are
 * recompiled. No call order or shared mutable state is involved.
 */
package app.constants

/** Shared string constants. */
object AndroidMiscStrings {
    const val classKey = "class"
    /**
     * Like the other prefix constants, this ends in separator text so a caller can append the
     * value straight after it, for example an id after "Bad id: ".
     */
    const val addFromAttachPrefix = "add from attach: "
    const val priceAmountMicrosKey = "priceAmountMicros"
    const val contentResultReceiverExtra =
        "android.support.v13.view.inputmethod.InputConnectionCompat.CONTENT_RESULT_RECEIVER"
    const val badIdPrefix = "Bad id: "
    const val applicationCastError = "null cannot be cast to non-null type android.app.Application"
    const val contentEncodingHeader = "Content-Encoding"
    /**
     * This is the same text as the primary-key column name declared in the transport_contexts
     * schema below.
     */
    const val idColumn = "_id"
    const val invalidGradientColorTag = ": invalid gradient color tag "
    const val typeKey = "type"
    const val activityOptionsBundleExtra =
        "androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE"
    const val clientTelemetryServiceName =
        "com.google.android.gms.common.internal.service.IClientTelemetryService"
    const val fragmentManagerTag = "FragmentManager"
    const val apiInstanceNotFound = "Could not find API instance "
    const val attachedScrapLabel = "[attachedScrap]"
    const val deleteSkipFileSuccessResult = "RESULT_DELETE_SKIP_FILE_SUCCESS"
    const val activityKey = "activity"
    const val dialogTypeKey = "dialogType"
    const val failureLoggingPayload = "FAILURE_LOGGING_PAYLOAD"
    const val looperNullMessage = "Looper must not be null"
    const val centerGravity = "CENTER"
    const val certificatesArrayEmpty = "}mCertificatesArray: 0"
    const val breadCrumbShortTitleResPrefix = "mBreadCrumbShortTitleRes=#"
    const val hueKey = "hue"
    const val showNavigationBarConfig = "config_showNavigationBar"
    const val lastDisconnectReason = " Last reason for disconnect: "
    const val arrayDequeEmptyMessage = "ArrayDeque is empty."
    const val convertToPlainTextFlag = "FLAG_CONVERT_TO_PLAIN_TEXT"
    const val sourceSubfieldPrefix = "Source subfield "
    const val appLocalesStorageHelperName = "AppLocalesStorageHelper"
    /**
     * The schema marks backend_name, priority and next_request_ms as NOT NULL, so any insert must
     * supply all three; _id is an INTEGER PRIMARY KEY and can be left for SQLite to assign.
     */
    const val createTransportContextsTableSql =
        "CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL, priority INTEGER NOT NULL, next_request_ms INTEGER NOT NULL)"
    const val sendIntentExceptionExtra =
        "androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION"
    /**
     * This starts with a closing parenthesis, so the text placed before it is expected to open
     * one, as in "name(" + value + ").state:".
     */
    const val stateSuffix = ").state:"
    const val commaSeparator = ", "
    const val doubleZero = "00"
    const val requiresSeparator = " requires "
    /**
     * This is a message string only; the API-level check it describes happens wherever the message
     * is used.
     */
    const val getVisibleInsetsDeprecatedMessage =
        "getVisibleInsets() should not be called on API >= 30. Use WindowInsets.isVisible() instead."
    const val storeKey = "store"
    const val combinedMode = "COMBINED"
    const val actualWidthLabel = "  actualWidth:"
    const val doubleSpace = "  "
}
