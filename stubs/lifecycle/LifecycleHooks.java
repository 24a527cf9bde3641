// Stand-in for Material's dynamic-colour set-up (its activity-lifecycle callbacks):
// it does nothing, because nothing in the app reads it.
package lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class LifecycleHooks {

    public static class Callbacks implements Application.ActivityLifecycleCallbacks {

        /**
         * The tracker is not kept, while Material's callbacks apply dynamic colours to each
         * activity as it is created.
         */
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
