// Stand-in for Google Play Billing (the library is not served on Maven Central): the client's
// buy-intent request to the store service. The stand-in store sells nothing: it answers with
// BILLING_UNAVAILABLE (see BillingConnection.buyIntent).
package billing;

import android.os.Bundle;

import java.util.concurrent.Callable;

public class BuyRunnable implements Callable<Bundle> {
    public final BillingConnection client;
    public final String productId;
    public final String productType;

    public BuyRunnable(BillingConnection client, int requestCode, String productId, String productType, FlowParams params, Bundle extras) {
        // requestCode, params and extras are dropped; only the id and type reach buyIntent.
        this.client = client;
        this.productId = productId;
        this.productType = productType;
    }

    @Override
    public Bundle call() {
        return client.buyIntent(productId, productType);
    }
}
