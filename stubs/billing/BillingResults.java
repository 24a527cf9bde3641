// Stand-in for Google Play Billing (the library is not served on Maven Central): the fixed results
// that the client reports. Codes: 0 OK, -1 SERVICE_DISCONNECTED, -2 FEATURE_NOT_SUPPORTED,
// -3 SERVICE_TIMEOUT, 5 DEVELOPER_ERROR.
package billing;

public class BillingResults {
    public static final BillingOutcome ok = of("", 0);
    public static final BillingOutcome disconnected = of("Service connection is disconnected.", -1);
    public static final BillingOutcome notConnected = of("The billing client is not connected.", -1);
    public static final BillingOutcome timedOut = of("Timeout communicating with service.", -3);
    public static final BillingOutcome extraParamsUnsupported = of("Extra params are not supported.", -2);
    public static final BillingOutcome multiItemUnsupported = of("Multi-item purchases are not supported.", -2);
    public static final BillingOutcome productDetailsUnsupported = of("Product details are not supported.", -2);
    public static final BillingOutcome subscriptionsUnsupported = of("Subscriptions are not supported.", -2);
    public static final BillingOutcome offerTokensUnsupported = of("Offer tokens are not supported.", -2);
    public static final BillingOutcome acknowledgeUnsupported = of("Acknowledging purchases is not supported.", -2);
    public static final BillingOutcome emptyProductType = of("Product type must be provided.", 5);
    public static final BillingOutcome invalidToken = of("Invalid purchase token.", 5);

    public static BillingOutcome of(String debugMessage, int responseCode) {
        return new BillingOutcome(responseCode, debugMessage);
    }
}
