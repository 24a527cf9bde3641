/*
 * ViewModel that only holds a SkuMerger for its screen.
 */
package app.billing;

import androidx.lifecycle.ViewModel;

public final class PrimarySkuViewModel extends ViewModel {
    public final SkuMerger merger;

    public PrimarySkuViewModel(SkuMerger skuMerger) {
        this.merger = skuMerger;
    }
}
