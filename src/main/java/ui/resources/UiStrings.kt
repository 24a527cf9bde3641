/*
 * Holds a second stateless group of compile-time string constants for UI code: keys, extras,
 * labels, separators and message templates. Because they are `const val`, their values are copied
 * into callers at compile time, so edits need callers recompiled. Some values repeat those in
 * other constant objects under different names.
 */
package ui.resources

/** Shared string constants. */
object UiStrings {
    const val addFontFromAssetManagerName = "addFontFromAssetManager"
    const val arrayCastError = "null cannot be cast to non-null type kotlin.Array<T of kotlin.collections.ArraysKt__ArraysJVMKt.arrayOfNulls>"
    const val destKey = "dest"
    /**
     * The colon, space and dash separators all carry their surrounding spaces, so callers join
     * parts without adding spacing of their own.
     */
    const val colonSeparator = ": "
    const val rebaseMethodMissingMessage = "Failed to retrieve rebase() method"
    const val transitionPlanDetailsKey = "transitionPlanDetails"
    const val recyclerViewName = "RecyclerView"
    const val nothingKey = "nothing"
    const val buttonMapperKey = "buttonmapper"
    const val multiSelectChangedResult = "MultiSelectListPreferenceDialogFragmentCompat.changed"
    /**
     * This matches the name Kotlin uses for an extension function's receiver parameter.
     */
    const val thisParameterName = "<this>"
    const val x1Key = "x1"
    const val customViewInflaterError = "Failed to instantiate custom view inflater "
    const val spaceSeparator = " "
    const val fragmentManagerName = "FragmentManager"
    const val itemsSuffix = " items"
    const val speechPromptExtra = "android.speech.extra.PROMPT"
    /**
     * Both `%s` placeholders are filled in order, so a `String.format` call must pass the rejected
     * encoding first and then the list of supported encodings; too few arguments throw at format
     * time.
     */
    const val unsupportedEncodingFormat = "%s is not supported byt this factory. Supported encodings are: %s."
    /**
     * This holds the same two-space text as the double-space constant in the other constant
     * object.
     */
    const val doubleSpaceIndent = "  "
    const val backEventKey = "backEvent"
    const val dashSeparator = " - "
    const val emptyString = ""
    const val automotiveHardwareFeature = "android.hardware.type.automotive"
    const val contextClickableLabel = "; contextClickable: "
    const val fallbackTag = "zzd"
    const val suggestTextOneColumn = "suggest_text_1"
    const val previousAtMovementGranularityAction = "ACTION_PREVIOUS_AT_MOVEMENT_GRANULARITY"
    const val failEnqueuedCallsMessage = " while trying to fail enqueued calls."
    const val classesToRestoreKey = "classes_to_restore"
    const val emptyText = ""
    const val noActivityMessage = "No activity"
    const val missingProtobufConfigMessage = "Field has no @Protobuf config"
    const val alternativeBillingResultReceiver = "alternative_billing_only_dialog_result_receiver"
    const val exceptionNullMessage = "Exception must not be null"
    const val contentInfoCompatPrefix = "ContentInfoCompat{"
}
