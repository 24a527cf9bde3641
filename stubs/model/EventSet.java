// Stand-in for Google datatransport (not served on Maven Central): EventInternal,
// an event with its metadata.
package model;

import events.EventSetBuilder;

import java.util.HashMap;
import java.util.Map;

public class EventSet {
    public final Map<String, String> metadata;

    public EventSet(Map<String, String> metadata) {
        this.metadata = metadata;
    }

    public EventSetBuilder toBuilder() {
        return new EventSetBuilder(new HashMap<>(metadata));
    }
}
