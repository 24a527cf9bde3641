package lifecycle;

/**
 * Counts the app's started activities.
 */
public class Tracker {

    public static class Config {
    }

    public final Config config;
    public int startedActivities;

    public Tracker(Config config) {
        this.config = config;
    }
}
