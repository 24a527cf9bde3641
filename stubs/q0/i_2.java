// Stand-in for Google Play Billing (the library is not served on Maven Central):
// PurchasesUpdatedListener; j = onPurchasesUpdated.
package q0;

import billing.BillingOutcome;

import java.util.List;

public interface i_2 {
    void j(BillingOutcome result, List purchases);
}
