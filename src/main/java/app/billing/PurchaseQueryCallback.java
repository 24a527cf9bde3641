package app.billing;

import app.prefs.PermissionRequester;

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

    public void onPurchasesResult(q0.e_2 result, ArrayList purchases) {
        BillingRepository repository = this.liveRepository;
        repository.getClass();
        if (result.b != 0) {
            repository.queryInAppPurchases();
            PermissionRequester.setFlag(rXVxthnlBVPzkN.FHPtWqaYDQS, true);
        } else if (purchases == null || purchases.isEmpty()) {
            repository.queryInAppPurchases();
        } else {
            new Handler(Looper.getMainLooper()).postDelayed(new RetryTask(repository, 1), 4986L);
        }
    }

    public void onProductsResult(q0.e_2 result, List purchases) {
        BillingRepository repository = this.liveRepository;
        repository.getClass();
        if (result.b == 0) {
            repository.processPurchases(purchases, repository.productIds);
        }
    }
}
