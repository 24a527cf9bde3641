// Stand-in for Google datatransport (not served on Maven Central):
// EventInternal.Builder; put adds a metadata entry.
package events;

import model.EventSet;

import java.util.Map;

public class EventSetBuilder {
    private final Map<String, String> metadata;

    public EventSetBuilder(Map<String, String> metadata) {
        this.metadata = metadata;
    }

    public EventSetBuilder put(String name, String value) {
        metadata.put(name, value);
        return this;
    }

    /**
     * Builds without checking required fields, which the AutoValue builder behind EventInternal
     * enforces by throwing.
     */
    public EventSet build() {
        return new EventSet(metadata);
    }
}
