// Stand-in for Google Play Billing (the library is not served on Maven Central):
// BillingFlowParams.ProductDetailsParams, one product of a purchase flow.
package billing;

import common.ParamsBuilder;

public class ProductParams {
    public final ProductInfo product;
    public final String offerToken;

    public ProductParams(ParamsBuilder builder) {
        this.product = builder.productDetails;
        this.offerToken = builder.offerToken;
    }
}
