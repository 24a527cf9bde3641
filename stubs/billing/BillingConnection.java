// Stand-in for Google Play Billing (the library is not served on Maven Central): BillingClient.
// It stands for a store that sells nothing to this build. startConnection reports OK on the main
// looper. A product details query is answered with the products it asks for (id and type taken
// from the query). Purchase queries answer with the purchases the account owns: none, unless a
// test's own call hands one in through addPurchaseForTest. A buy request is refused with
// BILLING_UNAVAILABLE (3); the app's launch code hands that result to deliverResult, which calls
// the app's onPurchasesUpdated listener. Requests are answered at once on the caller's thread, so
// the timeout task handed to submit never has to run; listeners are called on the main looper.
package billing;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.play_billing.B0_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

import org.json.JSONObject;

public class BillingConnection {
    private static final ArrayList<Purchase> OWNED = new ArrayList<>();

    public final Context context;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final String version = "stand-in";
    public ServiceBinding serviceConnection;
    public boolean subscriptionsSupported;
    public boolean extraParamsSupported;
    public boolean multiItemSupported;
    public boolean productDetailsSupported;
    public boolean extendedBuySupported;
    public boolean alternativeBilling;
    public boolean offerTokensSupported;
    public boolean packageTargetSupported;
    public boolean acknowledgeSupported;
    private final q0.i_2 purchasesListener;

    public BillingConnection(H0.g params, Context context, q0.i_2 purchasesListener) {
        this.context = context;
        this.purchasesListener = purchasesListener;
    }

    /** For tests only: the store's account owns this purchase from now on. */
    public static void addPurchaseForTest(Purchase purchase) {
        synchronized (OWNED) {
            OWNED.add(purchase);
        }
    }

    /** For tests only: the account owns nothing again (the list is static, so tests reset it). */
    public static void clearPurchasesForTest() {
        synchronized (OWNED) {
            OWNED.clear();
        }
    }

    public void startConnection(q0.b_2 listener) {
        if (serviceConnection == null) {
            serviceConnection = new ServiceBinding();
            serviceConnection.service = this;
            // Every feature flag is set true on the first connect, whereas the Play Billing client
            // sets them from the billing API version the Play Store reports.
            subscriptionsSupported = true;
            extraParamsSupported = true;
            multiItemSupported = true;
            productDetailsSupported = true;
            extendedBuySupported = true;
            offerTokensSupported = true;
            packageTargetSupported = true;
            acknowledgeSupported = true;
        }
        handler.post(() -> listener.h(BillingResults.ok));
    }

    public void endConnection() {
        // This only drops the binding, so a later startConnection connects again; the Play Billing
        // client also unbinds its service and cannot be reused once ended.
        serviceConnection = null;
    }

    public boolean isReady() {
        return serviceConnection != null && serviceConnection.service != null;
    }

    public Future submit(Callable task, long timeoutMs, Runnable onTimeout, Handler timeoutHandler) {
        if (!isReady()) {
            return null;
        }
        FutureTask future = new FutureTask(task);
        future.run();
        return future;
    }

    /** The result reported when a request could not be handed to the service. */
    public BillingOutcome connectionFailure() {
        return isReady() ? BillingResults.of("An internal error occurred.", 6) : BillingResults.disconnected;
    }

    public void logEvent(B0_2 event) {
        Log.d("BillingClient", String.valueOf(event));
    }

    public void deliverResult(BillingOutcome result) {
        handler.post(() -> purchasesListener.j(result, null));
    }

    // The store's answers.

    public ArrayList productDetails(List products) {
        ArrayList details = new ArrayList();
        for (Object item : products) {
            q0.k_2 product = (q0.k_2) item;
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("productId", product.a);
            json.put("type", product.b);
            json.put("packageName", context.getPackageName());
            details.add(new ProductInfo(new JSONObject(json)));
        }
        return details;
    }

    public ArrayList ownedPurchases() {
        synchronized (OWNED) {
            return new ArrayList(OWNED);
        }
    }

    public BillingOutcome acknowledge(String purchaseToken) {
        for (Object owned : ownedPurchases()) {
            JSONObject json = ((Purchase) owned).c;
            // The token is checked only against purchases handed in by tests, where the Play
            // Billing client sends it to the Play Store service.
            if (purchaseToken.equals(json.optString("token", json.optString("purchaseToken")))) {
                return BillingResults.ok;
            }
        }
        return BillingResults.of("Item is not owned by the user.", 8);
    }

    public Bundle buyIntent(String productId, String productType) {
        Bundle response = new Bundle();
        response.putInt("RESPONSE_CODE", 3);
        response.putString("DEBUG_MESSAGE", "Purchases are not available in this build.");
        return response;
    }
}
