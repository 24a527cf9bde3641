// Stand-in for Google Play Billing (the library is not served on Maven Central):
// BillingFlowParams.SubscriptionUpdateParams.
package update;

public class UpdateParams {
    public String oldPurchaseToken;
    public int replacementMode;
    public String externalTransactionId;
}
