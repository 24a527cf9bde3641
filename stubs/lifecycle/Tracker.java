// Stand-in for the dynamic-colour options and the tracker built from them: it does nothing, because
// nothing in the app reads it.
package lifecycle;

public class Tracker {

    public static class Config {
    }

    public Tracker(Config config) {
    }
}
