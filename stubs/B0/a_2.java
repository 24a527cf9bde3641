// Stand-in for Google datatransport (not served on Maven Central): EventStoreConfig;
// b = how many events are loaded at most per batch.
package B0;

public class a_2 {
    public int b;
}
