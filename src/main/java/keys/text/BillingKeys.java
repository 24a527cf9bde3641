/*
 * Two static strings: the preference key "pa" and the key naming the billing library version.
 */
package keys.text;

public class BillingKeys {

    public static String seekBarPrefKey = "pa";

    public static String clientInfoKey = "playBillingLibraryVersion";
}
