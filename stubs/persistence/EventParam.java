// Stand-in for Google datatransport (not served on Maven Central): a stored metadata
// entry of an event.
package persistence;

public class EventParam {
    public final String name;
    public final String value;

    public EventParam(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
