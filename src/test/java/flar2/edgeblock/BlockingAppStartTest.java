/*
 * Checks the first-start migration that MainApp.onCreate performs on the shared preferences, and
 * that it registers a LifecycleHooks.Callbacks with the Application. The test gives each old key a
 * value opposite to its two new keys. It then calls onCreate once and reads both the store and the
 * Application's private callback list.
 */
package flar2.edgeblock;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.List;

import lifecycle.LifecycleHooks;
import settings.PrefStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** What MainApp.onCreate does at the app's start. */
@RunWith(RobolectricTestRunner.class)
public class BlockingAppStartTest {

    @Test
    public void appStartMovesOldEdgeKeysResetsPexAndRegistersLifecycleCallbacks() throws Exception {
        MainApp app = (MainApp) RuntimeEnvironment.getApplication();
        // Each row holds an old key followed by its two new keys: onCreate must copy the old value
        // into both new keys and remove the old one.
        String[][] moves = {{"pss", "pl", "pr"}, {"ptb", "pt", "pb"}, {"lss", "ll", "lr"},
                {"ltb", "lt", "lb"}, {"fss", "fsl", "fsr"}, {"ftb", "fst", "fsb"}};
        // Even rows store true under the old key and false under the new ones, and odd rows the
        // reverse, so the copy is seen in both directions: row 1 stores false in "ptb", which must
        // overwrite the true in "pt" and "pb".
        for (int i = 0; i < moves.length; i++) {
            PrefStore.putBoolean(moves[i][0], i % 2 == 0);
            PrefStore.putBoolean(moves[i][1], i % 2 != 0);
            PrefStore.putBoolean(moves[i][2], i % 2 != 0);
        }
        PrefStore.putBoolean("pex", true);

        app.onCreate();

        for (int i = 0; i < moves.length; i++) {
            assertFalse(moves[i][0], PrefStore.sharedPrefs.contains(moves[i][0]));
            assertEquals(moves[i][1], i % 2 == 0, PrefStore.getBoolean(moves[i][1]));
            assertEquals(moves[i][2], i % 2 == 0, PrefStore.getBoolean(moves[i][2]));
        }
        assertFalse(PrefStore.getBoolean("pex"));
        // "pex" is rewritten to false rather than removed; contains is what tells those two
        // outcomes apart.
        assertTrue(PrefStore.sharedPrefs.contains("pex"));

        // The framework Application keeps registered callbacks in this private list, so it is read
        // by reflection.
        Field callbacks = Application.class.getDeclaredField("mActivityLifecycleCallbacks");
        callbacks.setAccessible(true);
        boolean registered = false;
        for (Object callback : (List<?>) callbacks.get(app)) {
            // One matching entry is enough, since the list may also hold other callbacks.
            registered |= callback instanceof LifecycleHooks.Callbacks;
        }
        assertTrue(registered);
    }
}
