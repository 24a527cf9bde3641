/*
 * Checks where StartActivity sends the user. With an empty PrefStore it starts IntroActivity,
 * carrying the R.string.arg string as both the key and the value of an extra. Once "pfr" is stored
 * true it starts MainActivity instead.
 */
package flar2.edgeblock;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import settings.PrefStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    private Intent launch() {
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Draining the looper records a start that create or resume posted, so it can be read
        // right after.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void freshInstallOpensIntroThenMainScreenOncePfrIsSet() {
        Intent first = launch();
        assertEquals(IntroActivity.class.getName(), first.getComponent().getClassName());
        String arg = RuntimeEnvironment.getApplication().getString(R.string.arg);
        String lsp = RuntimeEnvironment.getApplication().getString(R.string.lsp);
        assertEquals(arg, first.getStringExtra(arg));
        assertNotEquals(arg, lsp);

        new PrefStore(RuntimeEnvironment.getApplication()).putBoolean("pfr", true);
        assertEquals(MainActivity.class.getName(), launch().getComponent().getClassName());
    }
}
