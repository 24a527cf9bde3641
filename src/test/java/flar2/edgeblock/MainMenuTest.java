/*
 * Exercises MainActivity's options menu on the activity opened by MainScreenTestBase.open():
 * reset, rate, supporter and about. Dialog items are clicked through the shadow's clickMenuItem.
 * The dialog shown is read from the static MainActivity.dialog, then its positive button is
 * pressed and the looper idled before results are checked.
 */
package flar2.edgeblock;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.Menu;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import settings.PrefStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

// The options menu of MainActivity (the Pro item belongs to the billing tests).
@RunWith(RobolectricTestRunner.class)
public class MainMenuTest extends MainScreenTestBase {

    private MainActivity activity;

    @Before
    public void launch() {
        activity = open();
    }

    /**
     * clickMenuItem must report that the item was handled; the static dialog then holds the dialog
     * just shown.
     */
    private AlertDialog choose(int item) {
        assertTrue(shadowOf(activity).clickMenuItem(item));
        assertTrue(MainActivity.dialog.isShowing());
        return MainActivity.dialog;
    }

    @Test
    public void resetRestoresTheDefaultsAndStopsTheService() {
        // Keys expected to be true after a reset are set false first, and the others true, so the
        // reset must flip every one.
        String[] on = "psh pnb pl pr ll lr lt lb fsl fsr fst fsb".split(" ");
        String[] off = "pob pnd pt pb fls nb1 nb2 gm1 gm2 gm3".split(" ");
        for (String key : on) PrefStore.putBoolean(key, false);
        for (String key : off) PrefStore.putBoolean(key, true);
        PrefStore.putInt("ps", 90);
        PrefStore.putInt("pa", 10);
        PrefStore.putInt("pc", 0xFFFF0000);
        // "nbm" is a string preference, written directly on sharedPrefs.
        PrefStore.sharedPrefs.edit().putString("nbm", "2").apply();
        MainActivity.SettingsFragment before = activity.settingsFragment;
        AlertDialog dialog = choose(R.id.action_reset);
        assertEquals(app.getString(R.string.reset_dialog_msg), shadowOf(dialog).getMessage().toString());

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // Confirming sends a stop action to the service.
        assertEquals("flar2.edgeblock.ACTION_STOP_SERVICE", shadowOf(activity).getNextStartedService().getAction());
        for (String key : on) assertTrue(key, PrefStore.getBoolean(key));
        for (String key : off) assertFalse(key, PrefStore.getBoolean(key));
        assertEquals(40, PrefStore.getInt("ps"));
        assertEquals(50, PrefStore.getInt("pa"));
        // "pc" goes back to the strip_default color resource, not to a literal.
        assertEquals(app.getColor(R.color.strip_default), PrefStore.getInt("pc"));
        assertEquals("1", PrefStore.sharedPrefs.getString("nbm", null));
        // The settings screen is built again from the restored values.
        assertNotSame(before, activity.settingsFragment);
        assertNotNull(activity.settingsFragment.view.getParent());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void rateOpensTheStorePageSupporterThanksAndAboutOpensTheAboutScreen() {
        // A plain launch offers Pro, not the supporter item.
        Menu menu = shadowOf(activity).getOptionsMenu();
        assertFalse(menu.findItem(R.id.action_sup).isVisible());
        assertTrue(menu.findItem(R.id.action_pro).isVisible());

        // The rate dialog's positive button opens the store page as a market URI for this package.
        AlertDialog rate = choose(R.id.rate_app);
        assertEquals(app.getString(R.string.rate_dialog_msg), shadowOf(rate).getMessage().toString());
        rate.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=flar2.edgeblock", store.getDataString());

        // The supporter dialog is checked by title and message only.
        AlertDialog supporter = choose(R.id.action_sup);
        assertEquals(app.getString(R.string.supporter), shadowOf(supporter).getTitle().toString());
        assertEquals(app.getString(R.string.supporter_dialog_msg), shadowOf(supporter).getMessage().toString());

        // About starts its screen directly, with no dialog.
        assertTrue(shadowOf(activity).clickMenuItem(R.id.action_about));
        assertEquals(AboutActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
