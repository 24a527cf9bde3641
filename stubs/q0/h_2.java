// Stand-in for Google Play Billing (the library is not served on Maven Central):
// ProductDetailsResponseListener; i = onProductDetailsResponse.
package q0;

import billing.BillingOutcome;

import java.util.ArrayList;

public interface h_2 {
    void i(BillingOutcome result, ArrayList productDetails);
}
