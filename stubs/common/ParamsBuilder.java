// Stand-in for Google Play Billing (the library is not served on Maven Central): the builder of
// ProductDetailsParams (kind 23: productDetails, offerToken) and of QueryProductDetailsParams.Product
// (kind 24: productId, productType).
package common;

import billing.ProductInfo;

public class ParamsBuilder {
    public ProductInfo productDetails;
    public String offerToken;
    public String productId;
    public String productType;

    public ParamsBuilder(int kind, boolean unused) {
    }
}
