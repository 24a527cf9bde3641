/*
 * Merges two SingleLiveEvent sources into one SingleLiveEvent held in mediatorData. It combines a
 * local event stream, handled by MainActivityObserver, with the repository's purchaseEvents,
 * checked by SkuListObserver.
 */
package app.billing;

import app.callbacks.MainActivityObserver;
import app.config.Products;

public final class SkuMerger {
    /**
     * Single-element array holding the configured product id; BillingRepository wraps it to build
     * productIds.
     */
    public static final String[] productIds = {Products.productId};
    public final BillingRepository repository;

    public SkuMerger(BillingRepository BillingRepository) {
        MediatorData mediatorData = new SingleLiveEvent();
        this.repository = BillingRepository;
        SingleLiveEvent localEvents = new SingleLiveEvent();
        SingleLiveEvent purchaseEvents = BillingRepository.purchaseEvents;
        // addSource subscribes the source only while mediatorData has active observers, so these
        // sources are observed only once something observes it.
        mediatorData.addSource(localEvents, new MainActivityObserver(3, mediatorData));
        mediatorData.addSource(purchaseEvents, new SkuListObserver());
    }


}
