package app.billing;

import androidx.lifecycle.O_2;

public final class PrimarySkuViewModel extends O_2 {
    public final SkuMerger merger;

    public PrimarySkuViewModel(SkuMerger skuMerger) {
        this.merger = skuMerger;
    }
}
