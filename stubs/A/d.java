// Stand-in for Google Play Billing (the library is not served on Maven Central): the timeout
// task of a request: reports SERVICE_TIMEOUT to the request's listener. kind 9 = owned purchases,
// 10 = purchase history, 11 = product details, 13 = acknowledge.
package A;

import app.analytics.EventTask;
import app.billing.PurchaseQueryCallback;

import billing.BillingConnection;
import billing.BillingEvents;
import billing.BillingOutcome;
import billing.BillingResults;

import com.google.android.gms.internal.play_billing.h_2;

import java.util.ArrayList;

public class d implements Runnable {
    public final BillingConnection client;
    public final int kind;
    public final Object listener;

    public d(BillingConnection client, int kind, Object listener) {
        this.client = client;
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void run() {
        BillingOutcome result = BillingResults.timedOut;
        switch (kind) {
            case 9:
                client.logEvent(BillingEvents.create(24, 9, result));
                ((PurchaseQueryCallback) listener).onProductsResult(result, h_2.e);
                break;
            case 10:
                client.logEvent(BillingEvents.create(24, 11, result));
                ((PurchaseQueryCallback) listener).onPurchasesResult(result, null);
                break;
            case 11:
                client.logEvent(BillingEvents.create(24, 7, result));
                ((q0.h_2) listener).i(result, new ArrayList());
                break;
            default:
                client.logEvent(BillingEvents.create(24, 3, result));
                ((EventTask) listener).onPurchaseUpdate(result);
                break;
        }
    }
}
