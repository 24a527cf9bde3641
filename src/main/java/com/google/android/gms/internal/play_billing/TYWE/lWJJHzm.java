/*
 * Three static strings: a text fragment beginning with a space and two keys naming SKU fields.
 */
package com.google.android.gms.internal.play_billing.TYWE;

public class lWJJHzm {

    public static String Bjda = " to GONE";

    public static String bePzOnMFzASdUFk = "additionalSkus";

    public static String vXPNMlN = "skuPackageName";
}
