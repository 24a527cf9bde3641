package lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class LifecycleHooks {

    public static final int[] VALUES = new int[0];

    /** Reports activity starts and stops to a Tracker. */
    public static class Callbacks implements Application.ActivityLifecycleCallbacks {
        public final Tracker tracker;

        public Callbacks(Tracker tracker) {
            this.tracker = tracker;
        }

        @Override
        public void onActivityStarted(Activity activity) {
            tracker.startedActivities++;
        }

        @Override
        public void onActivityStopped(Activity activity) {
            tracker.startedActivities--;
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
