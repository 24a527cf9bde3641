// Stand-in for Google datatransport (not served on Maven Central): the holder of the
// event store and the store its drop counts go to.
package app.analytics;

public class EventStoreHolder {
    public final Object eventStore;
    public final Object metricsStore;

    public EventStoreHolder(Object eventStore, Object metricsStore) {
        this.eventStore = eventStore;
        this.metricsStore = metricsStore;
    }
}
