// Stand-in for Google Play Billing (the library is not served on Maven Central):
// BillingClientStateListener; h = onBillingSetupFinished.
package q0;

import billing.BillingOutcome;

public interface b_2 {
    void h(BillingOutcome result);
}
