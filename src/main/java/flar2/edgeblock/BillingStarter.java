/*
 * Connects a BillingRepository to activity lifecycles through one
 * Application.ActivityLifecycleCallbacks registered on MainApp.instance. start keeps the last app
 * and repository in static fields, so a repeat call with the same pair registers nothing new. The
 * callback passes on only the resume events of activities that are LifecycleOwners, and it passes
 * them to the repository's onResume.
 */
package flar2.edgeblock;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;

import app.billing.BillingRepository;

/**
 * Registers the billing repository as an observer of the app's activities: each time an activity
 * that is a LifecycleOwner resumes, the repository's onResume refreshes the purchases. Its other
 * DefaultLifecycleObserver methods do nothing.
 */
public final class BillingStarter {
    /**
     * The last pair passed to start; comparing both by identity catches either a replaced
     * repository or a new application instance.
     */
    private static Application registeredApp;
    private static BillingRepository registered;

    public static void start(BillingRepository repository) {
        // Without this check each call would add one more callback, and onResume would then run
        // once per registration on every resume.
        if (registeredApp == MainApp.instance && registered == repository) {
            return;
        }
        registeredApp = MainApp.instance;
        registered = repository;
        // MainApp.instance must be set before the first call, or this line throws a
        // NullPointerException.
        MainApp.instance.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle state) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                if (activity instanceof LifecycleOwner) {
                    // The repository here is this call's own parameter, so each registered
                    // callback keeps calling the repository it was registered with.
                    repository.onResume();
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle state) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }
}
