package app.billing;

import androidx.lifecycle.O_2;

public final class SecondarySkuViewModel extends O_2 {
    public final SkuMerger merger;

    public SecondarySkuViewModel(SkuMerger skuMerger) {
        this.merger = skuMerger;
    }
}
