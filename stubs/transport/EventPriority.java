// Stand-in for Google datatransport (not served on Maven Central): Priority, the
// priority of an event.
package transport;

public enum EventPriority {
    DEFAULT,
    /**
     * The library names this VERY_LOW.
     */
    LOW,
    HIGHEST
}
