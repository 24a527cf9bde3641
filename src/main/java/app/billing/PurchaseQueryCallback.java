/*
 * Handles the results of the two purchase queries that BillingRepository starts. onPurchasesResult
 * falls back to queryInAppPurchases when the query fails or finds nothing, and runs it after a
 * 4986 ms delay through RetryTask when purchases exist. onProductsResult passes a successful
 * result to processPurchases.
 */
package app.billing;

import billing.BillingOutcome;

import settings.PrefStore;

import W0.hoxj.rXVxthnlBVPzkN;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class PurchaseQueryCallback {
    public final BillingRepository liveRepository;

    public PurchaseQueryCallback(BillingRepository repository) {
        this.liveRepository = repository;
    }

    public void onPurchasesResult(BillingOutcome result, ArrayList purchases) {
        BillingRepository repository = this.liveRepository;
        // getClass() here only forces a NullPointerException if the repository is null.
        repository.getClass();
        if (result.responseCode != 0) {
            repository.queryInAppPurchases();
            // Sets a preference to true after a failed query; restorePurchases reads pgd to choose
            // its query path.
            PrefStore.putBoolean(rXVxthnlBVPzkN.FHPtWqaYDQS, true);
        } else if (purchases == null || purchases.isEmpty()) {
            repository.queryInAppPurchases();
        } else {
            new Handler(Looper.getMainLooper()).postDelayed(new RetryTask(repository, 1), 4986L);
        }
    }

    public void onProductsResult(BillingOutcome result, List purchases) {
        BillingRepository repository = this.liveRepository;
        repository.getClass();
        if (result.responseCode == 0) {
            // Failed results are ignored, so every product keeps its last posted state.
            repository.processPurchases(purchases, repository.productIds);
        }
    }
}
