package lifecycle;

/**
 * The tracker MainApp hands to its activity callbacks. Nothing reads from it, so it keeps nothing.
 */
public class Tracker {

    public static class Config {
    }

    public Tracker(Config config) {
    }
}
