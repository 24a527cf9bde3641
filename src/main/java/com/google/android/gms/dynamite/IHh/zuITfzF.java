/*
 * Holds the string "NONE" in a public static field that any code can reassign.
 */
package com.google.android.gms.dynamite.IHh;

public class zuITfzF {

    public static String rCiNnAqiTNDF = "NONE";
}
