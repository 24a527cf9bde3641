/*
 * Value type pairing an event name with a property map; equality, hashing and text all come from
 * those two fields.
 */
package app.model;

import app.labels.ModelStrings;

import java.util.Collections;
import java.util.Map;

public final class TaggedEvent {

    public final String name;

    // The properties of the event.
    public final Map properties;

    /**
     * Stores the map as given, without copying or null checks, so later changes to the caller's
     * map show through equals and hashCode.
     */
    public TaggedEvent(String name, Map properties) {
        this.name = name;
        this.properties = properties;
    }

    /** Creates a {@link TaggedEvent} with no properties. */
    public static TaggedEvent of(String name) {
        return new TaggedEvent(name, Collections.emptyMap());
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TaggedEvent)) {
            return false;
        }
        TaggedEvent that = (TaggedEvent) o;
        return name.equals(that.name)
                && this.properties.equals(that.properties);
    }

    @Override
    public final int hashCode() {
        // Name hash times 31 plus map hash; e.g. name "a" (hash 97) with an empty map (hash 0)
        // gives 3007.
        int hash = name.hashCode() * 31;
        return properties.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // Prints only the map's values, not its keys.
        return ModelStrings.toStringPrefix
                + name
                + ", properties="
                + properties.values()
                + "}";
    }
}
