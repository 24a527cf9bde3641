// Stand-in for Google Play Billing (the library is not served on Maven Central): ProductDetails,
// read from the product's JSON as the store sends it.
package billing;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class ProductInfo {
    public final JSONObject json;
    public final String productId;
    public final String productType;
    public final String detailsToken;
    public final String docId;
    public final List subscriptionOffers;

    public ProductInfo(JSONObject json) {
        this.json = json;
        this.productId = json.optString("productId");
        this.productType = json.optString("type");
        this.detailsToken = json.optString("skuDetailsToken");
        this.docId = json.optString("serializedDocid");
        JSONArray offers = json.optJSONArray("subscriptionOfferDetails");
        if (offers == null) {
            this.subscriptionOffers = null;
        } else {
            this.subscriptionOffers = new ArrayList();
            for (int i = 0; i < offers.length(); i++) {
                // Offers stay raw JSON, where ProductDetails wraps each as
                // SubscriptionOfferDetails.
                subscriptionOffers.add(offers.optJSONObject(i));
            }
        }
    }

    public OneTimeOffer oneTimeOffer() {
        JSONObject offer = json.optJSONObject("oneTimePurchaseOfferDetails");
        // Reads only the offer token; ProductDetails' one-time offer also carries price fields.
        return offer == null ? null : new OneTimeOffer(offer.optString("offerIdToken"));
    }

    public static class OneTimeOffer {
        public final String offerToken;

        public OneTimeOffer(String offerToken) {
            this.offerToken = offerToken;
        }
    }
}
