// Stand-in for Google Play Billing (the library is not served on Maven Central): the request
// tasks the client submits to the store service. kind 0 = product details (params j_2, listener
// h_2), 1 = owned in-app purchases and 2 = purchase history (listener PurchaseQueryCallback),
// 4 = acknowledge (params l.f_2, listener EventTask). The answer goes to the listener on the main
// looper.
package q0;

import app.analytics.EventTask;
import app.billing.PurchaseQueryCallback;

import billing.BillingConnection;
import billing.BillingOutcome;
import billing.BillingResults;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public class l_2 implements Callable<Object> {
    public final BillingConnection client;
    public final Object params;
    public final Object listener;
    public final int kind;

    public l_2(BillingConnection client, Object params, Object listener, int kind) {
        this.client = client;
        this.params = params;
        this.listener = listener;
        this.kind = kind;
    }

    public l_2(BillingConnection client, Object listener, int kind) {
        this(client, null, listener, kind);
    }

    @Override
    public Object call() {
        // Every answer here carries BillingResults.ok; the library passes on the store's response
        // code, errors included.
        switch (kind) {
            case 0: {
                ArrayList details = client.productDetails(((j_2) params).a);
                client.handler.post(() -> ((h_2) listener).i(BillingResults.ok, details));
                break;
            }
            case 1: {
                ArrayList purchases = client.ownedPurchases();
                client.handler.post(() -> ((PurchaseQueryCallback) listener).onProductsResult(BillingResults.ok, purchases));
                break;
            }
            case 2: {
                // History is the same list as the owned purchases here, unlike the store, which
                // also returns expired and consumed ones.
                ArrayList history = client.ownedPurchases();
                client.handler.post(() -> ((PurchaseQueryCallback) listener).onPurchasesResult(BillingResults.ok, history));
                break;
            }
            default: {
                BillingOutcome result = client.acknowledge(((l.f_2) params).g);
                client.handler.post(() -> ((EventTask) listener).onPurchaseUpdate(result));
                break;
            }
        }
        return null;
    }
}
