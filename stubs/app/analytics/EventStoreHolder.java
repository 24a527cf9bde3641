// Stand-in for Google datatransport (not served on Maven Central): the holder of the
// event store and the store its drop counts go to.
package app.analytics;

public class EventStoreHolder {
    public Object eventStore;
    public Object metricsStore;
}
