// Stand-in for Google datatransport (not served on Maven Central): PersistedEvent,
// a stored event with its row id.
package persistence;

import model.EventKey;
import model.EventSet;

public class StoredEvent {
    public final long id;
    public final EventKey key;
    public final EventSet event;

    public StoredEvent(long id, EventKey key, EventSet event) {
        this.id = id;
        this.key = key;
        this.event = event;
    }
}
