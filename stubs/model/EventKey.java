// Stand-in for Google datatransport (not served on Maven Central): TransportContext,
// the backend (name), its extras and the priority an event is sent with.
package model;

import transport.EventPriority;

public class EventKey {
    public final String name;
    public final byte[] extras;
    public final EventPriority priority;

    public EventKey(String name, byte[] extras, EventPriority priority) {
        this.name = name;
        this.extras = extras;
        this.priority = priority;
    }
}
