// Stand-in for Google Play Billing (the library is not served on Maven Central): the client's
// buy-intent request for stores without extra params; answered like BuyRunnable.
package billing;

import android.os.Bundle;

import java.util.concurrent.Callable;

public class LegacyBuyTask implements Callable<Bundle> {
    public final BillingConnection client;
    public final String productId;
    public final String productType;

    public LegacyBuyTask(BillingConnection client, String productId, String productType, int apiVersion) {
        // apiVersion is dropped; the id and type alone reach buyIntent.
        this.client = client;
        this.productId = productId;
        this.productType = productType;
    }

    @Override
    public Bundle call() {
        return client.buyIntent(productId, productType);
    }
}
