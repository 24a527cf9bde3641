/*
 * Collects string literals used as log and error text, message fragments, keys, and property and
 * class names. Many are separators that carry their own spacing, so they can be concatenated
 * directly with the values around them. Every field is public, static and non-final, so any code
 * can reassign one, and all later readers then see the new value.
 */
package app.strings;

public class StringConstants {
	/**
	 * Separators carry their own leading and trailing spaces, so appending a number directly after
	 * this one yields text like ", size: 5".
	 */
	public static String sizeSeparator = ", size: ";
	public static String locationKey = "Location";
	public static String billingConfigUnsupportedMessage = "Play Store version installed does not support get billing config.";
	public static String startStopServiceAction = "com.example.edgeblock.START_STOP_SERVICE";
	public static String networkErrorCode = "NETWORK_ERROR";
	public static String dotSeparator = ".";
	public static String apiKeyHeader = "X-Goog-Api-Key";
	/**
	 * The message ends with "Pos:" and no space, so a position appended directly reads "Pos:3".
	 */
	public static String spanSizeCacheMessage = "Cannot find span size for pre layout position. It is not cached, not in the adapter. Pos:";
	public static String nmTag = "nm";
	public static String pokeByteArrayMethod = "pokeByteArray";
	public static String centerXKey = "CENTER_X";
	public static String neverCalledMessage = "This should never be called.";
	public static String wingtechManufacturer = "wingtech";
	public static String automotiveFeature = "android.hardware.type.automotive";
	public static String extrasKey = "extras";
	public static String savedStateAlreadyAttachedMessage = "SavedStateRegistry was already attached.";
	/**
	 * Begins with a space so it can follow preceding text directly, and ends with "= " so a value
	 * can be appended after it.
	 */
	public static String fragmentRemovedTransitionMessage = " mFinalState = REMOVED -> VISIBLE. mLifecycleImpact = ";
	public static String commitPrefix = "Commit: ";
	public static String scopeUriEmptyMessage = "scopeUri must not be null or empty";
	public static String textInputLayoutName = "TextInputLayout";
	public static String transportBackendPrefix = "Transport backend '";
	public static String maxTextLengthSeparator = "; maxTextLength: ";
	public static String accessibilityFocusMessage = "Callbacks must not add ACTION_ACCESSIBILITY_FOCUS in populateNodeForVirtualViewId()";
	public static String recyclerViewName = "RecyclerView";
	public static String repeatCountSeparator = " repeatCount: ";
	public static String firstGroupSuffix = "1$";
	public static String intentExtraDataKey = "intent_extra_data_key";
	public static String samePackageNameMessage = "All products must have the same package name.";
	/**
	 * Holds the same text as recyclerViewName but is a separate field, so reassigning one leaves
	 * the other unchanged.
	 */
	public static String recyclerViewTag = "RecyclerView";
	public static String observerKey = "observer";
	public static String basKey = "bas";
	public static String jClassName = "jClass";
	public static String longType = "long";
	/**
	 * Closes a bracketed list, adds a comma and starts a new line, so multi-line text can be built
	 * one array at a time.
	 */
	public static String arrayEndSeparator = "],\n";
	public static String localBroadcastManagerName = "LocalBroadcastManager";
	/**
	 * Standard media type for JSON bodies.
	 */
	public static String jsonMediaType = "application/json";
	public static String animKey = "anim";
	public static String bangSuffix = "!";
	public static String signInCallbackMessage = "ISignInCallbacks#onSignInComplete should be executed from the same process, unexpected RemoteException.";
	public static String hostPrefix = "  mHost=";
	public static String productTypeMismatchMessage = "All products should be of the same product type.";
	public static String translateXProperty = "translateX";
	public static String elementKey = "element";
	public static String createViewTrace = "RV CreateView";
	public static String failedToOpenPrefix = "Failed to open ";
	public static String proxyPackageKey = "PROXY_PACKAGE";
	public static String resourcesImplField = "mResourcesImpl";
	public static String invalidOrientationMessage = "invalid orientation:";
	public static String valKey = "val";
	public static String notPreferenceScreenSuffix = " is not a PreferenceScreen";
	public static String samsungManufacturer = "samsung";
	public static String androidResourceScheme = "android.resource";
	public static String thisLabel = "<this>";
	/**
	 * Starts with a space so a name can be put in front of it, giving for example "context must
	 * not be null".
	 */
	public static String mustNotBeNullSuffix = " must not be null";
	public static String nestedScrollMessage = " does not implement interface method onNestedScrollAccepted";
	public static String selectedSeparator = "; selected: ";
}
