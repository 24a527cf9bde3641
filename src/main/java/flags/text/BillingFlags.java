/*
 * Holds the billing flag name "enablePendingPurchases" in one public static string field.
 */
package flags.text;

public class BillingFlags {

    public static String extendedFlagKey = "enablePendingPurchases";
}
