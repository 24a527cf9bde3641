/*
 * Clears static state that outlives a single test and allows overlays before each test. open()
 * runs a MainActivity to resumed and drains the main looper. find() searches a view tree depth
 * first, so tests can reach rows by type and text.
 */
package flar2.edgeblock;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import broadcast.LocalBroadcasts;

import java.lang.reflect.Field;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

import static org.robolectric.Shadows.shadowOf;

// What the MainActivity tests share: a clean start, a launch, and a view search.
abstract class MainScreenTestBase {

    final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void resetStatics() throws Exception {
        // These statics survive between tests in the same class loader, so a dialog or extra left
        // by one test would leak into the next.
        MainActivity.dialog = null;
        MainActivity.launchExtra = null;
        // LocalBroadcasts keeps its singleton in a private static "instance". It is dropped by
        // reflection so it cannot outlive the test together with whatever it holds.
        Field instance = LocalBroadcasts.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        // Overlays are allowed by default, so only tests that turn them off see the permission
        // dialog.
        ShadowSettings.setCanDrawOverlays(true);
    }

    MainActivity open() {
        // setup() runs create, start and resume. idle() then runs whatever those posted to the
        // main looper before the test reads views.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    // The first view of the type (and with the text, unless null) under view, depth first.
    static <T extends View> T find(View view, Class<T> type, CharSequence text) {
        // A text should be passed only with TextView types, because the cast throws for any other
        // matching view.
        if (type.isInstance(view) && (text == null || text.toString().equals(((TextView) view).getText().toString()))) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
