/*
 * Two static strings: the text "INVISIBLE" and the edgeblock notification-permission action name.
 */
package androidx.versionedparcelable.cb;

public class fOuSIGtZYDFmV {

    public static String BfrsgXCLuCYj = "INVISIBLE";

    public static String uFwItiPC = "flar2.edgeblock.ACTION_NOTIFICATION_PERMISSION";
}
