/*
 * Application entry that registers activity lifecycle callbacks wrapping a Tracker, creates the
 * AppClient with a key supplier, and migrates legacy preferences. The constructor stores the
 * instance in a static field before onCreate runs. Each launch resets "pex" to false. If the
 * legacy key "pss" exists, each of the six legacy flags is copied into two new keys and then all
 * six legacy keys are removed.
 */
package flar2.edgeblock;

import android.app.Application;

import client.AppClient;

import flar2.edgeblock.utils.Utils;

import lifecycle.LifecycleHooks;
import lifecycle.Tracker;

import settings.PrefStore;

public class MainApp extends Application {

    public AppClient client;
    public static MainApp instance;

    @Override
    public final void onCreate() {
        super.onCreate();
        Tracker.Config config = new Tracker.Config();
        final Tracker tracker = new Tracker(config);
        LifecycleHooks.Callbacks lifecycleCallbacks = new LifecycleHooks.Callbacks(tracker);
        registerActivityLifecycleCallbacks(lifecycleCallbacks);
        client = new AppClient(this, new AppClient.KeyProvider() {
            @Override
            public final String provideKey() {
                try {
                    return Utils.getKey(MainApp.this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Reached only when Utils.getKey throws; the client then receives this constant
                // string.
                return "FALLBACK_KEY_PLACEHOLDER";
            }
        });
        PrefStore prefs = new PrefStore(this);
        prefs.putBoolean("pex", false);

        boolean mPrefsConverted;
        try {
            // A NullPointerException here counts as no legacy data, so the migration is skipped.
            mPrefsConverted = PrefStore.sharedPrefs.contains("pss");
        } catch (NullPointerException e) {
            mPrefsConverted = false;
        }
        if (mPrefsConverted) {
            // Example: with pss true, both pl and pr become true; all reads happen before the
            // removals below, which must stay last.
            prefs.putBoolean("pl", prefs.getBoolean("pss"));
            prefs.putBoolean("pr", prefs.getBoolean("pss"));
            prefs.putBoolean("pt", prefs.getBoolean("ptb"));
            prefs.putBoolean("pb", prefs.getBoolean("ptb"));

            prefs.putBoolean("ll", prefs.getBoolean("lss"));
            prefs.putBoolean("lr", prefs.getBoolean("lss"));
            prefs.putBoolean("lt", prefs.getBoolean("ltb"));
            prefs.putBoolean("lb", prefs.getBoolean("ltb"));

            prefs.putBoolean("fsl", prefs.getBoolean("fss"));
            prefs.putBoolean("fsr", prefs.getBoolean("fss"));
            prefs.putBoolean("fst", prefs.getBoolean("ftb"));
            prefs.putBoolean("fsb", prefs.getBoolean("ftb"));

            // Removing pss makes the check above false on the next launch, so the migration runs
            // once.
            prefs.remove("lss");
            prefs.remove("ltb");
            prefs.remove("pss");
            prefs.remove("ptb");
            prefs.remove("fss");
            prefs.remove("ftb");
        }
    }

    public MainApp() {
        instance = this;
    }
}
