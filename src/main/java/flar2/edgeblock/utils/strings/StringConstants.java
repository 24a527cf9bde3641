/*
 * Two strings: the preference key "pse" and the app-op name of the permission to draw over other
 * apps.
 */
package flar2.edgeblock.utils.strings;

public class StringConstants {

    public static String SERVICE_KEY = "pse";

    public static String WATCHED_OP = "android:system_alert_window";
}
