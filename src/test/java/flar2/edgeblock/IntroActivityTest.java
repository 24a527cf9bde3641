/*
 * Steps IntroActivity's pager with the tut_done button and Back, and checks the activities it
 * starts: the overlay-permission settings screen and MainActivity. setUp binds a fresh PrefStore,
 * clears the static argExtra, denies the overlay permission and launches with the "arg" extra.
 * Tests grant the permission when they must get past the permission page. pageText and started
 * read the page shown and the next activity started.
 */
package flar2.edgeblock;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import me.relex.circleindicator.CircleIndicator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import settings.PrefStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class IntroActivityTest {

    private ActivityController<IntroActivity> controller;
    private IntroActivity intro;
    private Button button;
    private String arg;

    @Before
    public void setUp() {
        // Binds a PrefStore to the application before the activity reads any preference.
        new PrefStore(RuntimeEnvironment.getApplication());
        // argExtra is static, so without this it would keep the value from an earlier test.
        IntroActivity.argExtra = null;
        // Denied by default; tests that need to pass page 2 grant it.
        ShadowSettings.setCanDrawOverlays(false);
        // StartActivity passes its "arg" extra on to the intro, which hands it to MainActivity.
        arg = RuntimeEnvironment.getApplication().getString(R.string.arg);
        // The extra's key and value are the same string, so a check of the value also shows the
        // key was kept.
        controller = Robolectric.buildActivity(IntroActivity.class, new Intent().putExtra(arg, arg)).setup();
        intro = controller.get();
        button = intro.findViewById(R.id.tut_done);
    }

    // The first TextView of the page the pager shows.
    private String pageText() {
        // Follows first children down to the first TextView; a non-group child reached before any
        // TextView would make the cast fail.
        View view = intro.pager.getChildAt(0);
        while (!(view instanceof TextView)) {
            view = ((ViewGroup) view).getChildAt(0);
        }
        return ((TextView) view).getText().toString();
    }

    /**
     * A single click must move the pager to the expected index and show the expected title.
     */
    private void next(int expectedPage, int expectedText) {
        button.performClick();
        assertEquals(expectedPage, intro.pager.getCurrentItem());
        assertEquals(intro.getString(expectedText), pageText());
    }

    private Intent started() {
        // Posted work runs first, so a start queued from a click is seen.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(intro).getNextStartedActivity();
    }

    @Test
    public void introWalksItsPagesToTheMainScreenAndSetsPfr() {
        // Granted up front so that the permission page lets Next through.
        ShadowSettings.setCanDrawOverlays(true);
        CircleIndicator indicator = intro.findViewById(R.id.indicator);
        assertEquals(intro.getString(R.string.intro_welcome_title), pageText());
        assertEquals(4, indicator.getChildCount());
        // The selected dot has alpha 1 and the others 0.4, as asserted after the first move.
        assertEquals(1f, indicator.getChildAt(0).getAlpha(), 0f);

        next(1, R.string.intro_demo_title);
        assertEquals(intro.getString(R.string.next), button.getText().toString());
        assertEquals(1f, indicator.getChildAt(1).getAlpha(), 0f);
        assertEquals(0.4f, indicator.getChildAt(0).getAlpha(), 0f);
        next(2, R.string.intro_permission_text);
        next(3, R.string.intro_all_set);
        assertEquals(intro.getString(R.string.done), button.getText().toString());
        // Nothing has been started before the closing page.
        assertNull(started());

        // Done goes on to the closing page, which hands over to the main screen.
        next(4, R.string.intro_end_title);
        Intent main = started();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(arg, main.getStringExtra(arg));
        assertTrue(intro.isFinishing());

        // "pfr" is set: the next start goes to the main screen (StartActivityTest).
        assertTrue(PrefStore.getBoolean("pfr"));
    }

    @Test
    public void backStepsToThePreviousPageAndLeavesFromTheFirst() {
        // Back on page 1 returns to page 0 without finishing; Back on page 0 finishes.
        button.performClick();
        assertEquals(1, intro.pager.getCurrentItem());
        intro.onBackPressed();
        assertEquals(0, intro.pager.getCurrentItem());
        assertFalse(intro.isFinishing());
        intro.onBackPressed();
        assertTrue(intro.isFinishing());
    }

    @Test
    public void permissionPageGatesTheRestUntilOverlayIsAllowed() {
        // Two clicks reach the permission page even without the permission.
        button.performClick();
        button.performClick();
        assertEquals(2, intro.pager.getCurrentItem());

        // Its button opens the system's overlay-permission screen for this app.
        intro.pager.getChildAt(0).findViewById(R.id.root_button).performClick();
        Intent settings = started();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.getAction());
        assertEquals(Uri.parse("package:" + intro.getPackageName()), settings.getData());
        // Both flags are required.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, settings.getFlags());

        // Without the permission page 3 is refused, with a warning, however often Next is pressed.
        for (int i = 0; i < 2; i++) {
            ShadowToast.reset();
            button.performClick();
            assertEquals(2, intro.pager.getCurrentItem());
            assertEquals(intro.getString(R.string.intro_permission_text), pageText());
            assertEquals(intro.getString(R.string.warning), ShadowToast.getTextOfLatestToast());
            assertEquals(intro.getString(R.string.next), button.getText().toString());
        }
        assertNull(started());

        // Back from the settings screen with the permission: the intro moves on to page 3.
        controller.pause().resume();
        // Resuming without the permission leaves the pager on page 2.
        assertEquals(2, intro.pager.getCurrentItem());
        ShadowSettings.setCanDrawOverlays(true);
        controller.pause().resume();
        assertEquals(3, intro.pager.getCurrentItem());
        assertEquals(intro.getString(R.string.intro_all_set), pageText());
    }

    @Test
    public void checkOnTheLastPageOpensTheMainScreenOnce() {
        ShadowSettings.setCanDrawOverlays(true);
        // Jumps straight to the last page without walking through the others.
        intro.pager.setCurrentItem(3);
        View check = intro.pager.getChildAt(0).findViewById(R.id.check);
        check.performClick();
        Intent main = started();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(arg, main.getStringExtra(arg));
        assertTrue(intro.isFinishing());
        // A second click after the first start starts nothing.
        check.performClick();
        assertNull(started());
    }
}
