package app.callbacks;

import androidx.lifecycle.O_2;
import androidx.lifecycle.P_2;

import app.billing.BillingRepository;
import app.billing.PrimarySkuViewModel;
import app.billing.SecondarySkuViewModel;
import app.billing.SkuMerger;

import flar2.edgeblock.MainApp;

import widgets.texts.SharedStrings;

/**
 * Type 1 builds SecondarySkuViewModel and any other type builds PrimarySkuViewModel. Both share
 * one SkuMerger.
 */
public final class ViewModelFactory implements P_2 {

    public final int type;
    public final SkuMerger merger;

    public ViewModelFactory(SkuMerger merger, int type) {
        this.type = type;
        this.merger = merger;
    }

    public ViewModelFactory(MainApp application) {
        this.type = 0;
        // The check is repeated inside the lock, so concurrent callers create at most one
        // BillingRepository. The outer check avoids locking once it exists.
        if (BillingRepository.INSTANCE == null) {
            synchronized (BillingRepository.class) {
                if (BillingRepository.INSTANCE == null) {
                    BillingRepository.INSTANCE = new BillingRepository(application);
                }
            }
        }
        BillingRepository repository = BillingRepository.INSTANCE;
        this.merger = new SkuMerger(repository);
    }

    @Override
    public O_2 a(Class modelClass, b0.c_2 extras) {
        // Extras are ignored, and both branches delegate to c.
        return switch (type) {
            case 1 -> c(modelClass);
            default -> c(modelClass);
        };
    }

    @Override
    public O_2 c(Class modelClass) {
        return switch (type) {
            case 1 -> {
                // Accepts the model class itself or any of its supertypes. Any other requested
                // class throws.
                if (!modelClass.isAssignableFrom(SecondarySkuViewModel.class)) {
                    throw new IllegalArgumentException("Unknown ViewModel class");
                }
                yield new SecondarySkuViewModel(merger);
            }
            default -> {
                if (!modelClass.isAssignableFrom(PrimarySkuViewModel.class)) {
                    throw new IllegalArgumentException(SharedStrings.VIEW_MODEL_ERROR);
                }
                yield new PrimarySkuViewModel(merger);
            }
        };
    }

    @Override
    public O_2 d(Q1.b_2 modelClass, b0.c_2 extras) {
        return FragmentVisibilityUtils.createViewModel(this, modelClass, extras);
    }
}
