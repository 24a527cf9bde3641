/*
 * ViewModel factory that builds SKU view models around one SkuMerger: type 1 yields
 * SecondarySkuViewModel and any other type yields PrimarySkuViewModel. The application constructor
 * lazily creates the BillingRepository singleton and wraps it in a new merger, while the other
 * constructor takes an existing merger.
 */
package app.callbacks;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.billing.BillingRepository;
import app.billing.PrimarySkuViewModel;
import app.billing.SecondarySkuViewModel;
import app.billing.SkuMerger;

import flar2.edgeblock.MainApp;

import widgets.texts.SharedStrings;

public final class ViewModelFactory implements ViewModelProvider.Factory {

    public final int type;
    public final SkuMerger merger;

    public ViewModelFactory(SkuMerger merger, int type) {
        this.type = type;
        this.merger = merger;
    }

    public ViewModelFactory(MainApp application) {
        this.type = 0;
        // Double-checked locking: the outer null test skips the lock once the instance exists, and
        // the inner test stops two threads from both constructing it.
        if (BillingRepository.instance == null) {
            synchronized (BillingRepository.class) {
                if (BillingRepository.instance == null) {
                    BillingRepository.instance = new BillingRepository(application);
                }
            }
        }
        BillingRepository repository = BillingRepository.instance;
        this.merger = new SkuMerger(repository);
    }

    @Override
    public ViewModel create(Class modelClass, CreationExtras extras) {
        // Extras are ignored, and both branches delegate to create(Class).
        return switch (type) {
            case 1 -> create(modelClass);
            default -> create(modelClass);
        };
    }

    @Override
    public ViewModel create(Class modelClass) {
        return switch (type) {
            case 1 -> {
                // isAssignableFrom accepts the exact class or any of its supertypes, so asking for
                // ViewModel.class passes, while any unrelated class throws.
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
    public ViewModel create(kotlin.reflect.KClass modelClass, CreationExtras extras) {
        // Kotlin class requests are routed through FragmentVisibilityUtils.createViewModel, with
        // this factory passed along.
        return FragmentVisibilityUtils.createViewModel(this, modelClass, extras);
    }
}
