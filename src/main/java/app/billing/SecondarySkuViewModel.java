/*
 * ViewModel that only holds a SkuMerger for its screen.
 */
package app.billing;

import androidx.lifecycle.ViewModel;

public final class SecondarySkuViewModel extends ViewModel {
    public final SkuMerger merger;

    public SecondarySkuViewModel(SkuMerger skuMerger) {
        this.merger = skuMerger;
    }
}
