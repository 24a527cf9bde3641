/*
 * Holds a flat set of string constants used as log messages, error texts, bundle and preference
 * keys, class names and intent actions. Each field is a @JvmField var, so Java code reads it as a
 * public static field without a getter. Any caller can reassign a field at runtime, and every
 * later reader then sees the new value. Nothing in the object reads or links the fields itself.
 */
package com.google.android.gms.internal.play_billing.TYWE

object MwzFKy {
    @JvmField var EOFcV = "BITMAP"
    @JvmField var FAvizyWCCWjexT = "Class initialization cannot fail."
    @JvmField var FOWldLS = "Billing service unavailable on device."
    /**
     * Begins with a comma and ends with an equals sign, so it is appended after earlier text and
     * followed directly by a value; admfnIAvGPBgRdN and gNMOof follow the same pattern.
     */
    @JvmField var GTQweRjPGeyRS = ", mHasUnwantedGapAfter="
    @JvmField var GjoFB = "notify_manager"
    /**
     * Intent action string matching the Play Billing service bind action.
     */
    @JvmField var GpJHRDeGdB = "com.android.vending.billing.InAppBillingService.BIND"
    @JvmField var Htf = "android:menu:expandedactionview"
    @JvmField var IRSPMVDM = "setVisibility called on un-referenced view"
    @JvmField var Jwjq = "service"
    @JvmField var KEyiAQV = "com.google.android.gms.version"
    @JvmField var KtiNMKi = "FIXED"
    @JvmField var KvfSM = "rotation"
    @JvmField var LZQUiG = "attemptNumber"
    @JvmField var OCErmi = ""
    @JvmField var QeSqolRbj = " disconnecting because it was signed out."
    @JvmField var RiZexa = "iconUrl"
    @JvmField var SAxRPAUR = "GmsClient"
    @JvmField var UVeIGGIvZ = "n"
    @JvmField var VAQkxIowzc = "ListPreferenceDialogFragment.entries"
    @JvmField var WgWYUbQkUzxun = "NETWORK_ERROR"
    /**
     * Ends with actual= so the measured value can be appended right after it.
     */
    @JvmField var ZeCigPSbfACn = "The bytes saved do not match expectation. actual="
    @JvmField var ZxVtEcAGTfbjhF = "android.graphics.FontFamily"
    @JvmField var aJXmitBHeQjIg = "Attempted to get ShapeAppearanceModel from a MaterialButton which has an overwritten background."
    @JvmField var admfnIAvGPBgRdN = ", source="
    /**
     * Ends with an equals sign and a space, ready for a lifecycle impact value to be appended.
     */
    @JvmField var ahF = " -> REMOVED. mLifecycleImpact  = "
    @JvmField var bBoJfzd = "androidx.lifecycle.internal.SavedStateHandlesProvider"
    @JvmField var bgBVeTW = "Clearing non-config state for "
    @JvmField var bkaXzvqbRmwkmf = "Failed to parse xml resource "
    @JvmField var bnI = "null cannot be cast to non-null type T of androidx.core.util.Pools.SimplePool"
    @JvmField var dZYDl = "Color preview is only available in circle mode"
    @JvmField var doAhVK = "Couldn't encode request, returning with 400"
    @JvmField var fiInCM = "Client does not support ProductDetails."
    @JvmField var gNMOof = ", fromY="
    @JvmField var jelatVlZGo = "tokenId"
    @JvmField var ktOghVRmWFtAQOn = "ListPreferenceDialogFragment.entryValues"
    /**
     * Has spaces on both sides, so it sits between an expected value and an actual value in one
     * message.
     */
    @JvmField var naCywpAsiPvRf = " but found "
    @JvmField var nsnnFKRZszzIT = "config_viewMaxRotaryEncoderFlingVelocity"
    @JvmField var oBFWLzrc = "checked"
    @JvmField var tXvnM = ""
    @JvmField var tYDKlsaypdK = "} Fragments ("
    @JvmField var vWFJeLKHGhQgn = "accessibility"
    @JvmField var wHuhqN = "pe"
    @JvmField var xnRhtFoHMA = ".sizeOf() is reporting inconsistent results!"
    @JvmField var ybHIV = "BillingClient"
    @JvmField var zkksf = "unknown"
}
