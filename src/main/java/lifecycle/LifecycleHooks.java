package lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class LifecycleHooks {

    public static final int[] VALUES = new int[0];

    /** The activity callbacks MainApp registers; the app acts on none of the events. */
    public static class Callbacks implements Application.ActivityLifecycleCallbacks {

        public Callbacks(Tracker tracker) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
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
