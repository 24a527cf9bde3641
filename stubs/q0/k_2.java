// Stand-in for Google Play Billing (the library is not served on Maven Central):
// QueryProductDetailsParams.Product; a = product id, b = product type.
package q0;

import common.ParamsBuilder;

public class k_2 {
    public final String a;
    public final String b;

    /**
     * Takes id and type with no null check, unlike Product.Builder.build, which throws when either
     * is missing.
     */
    public k_2(ParamsBuilder builder) {
        this.a = builder.productId;
        this.b = builder.productType;
    }
}
