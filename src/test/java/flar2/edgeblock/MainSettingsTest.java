/*
 * Exercises MainActivity's settings fragment by finding rows through their title text, clicking
 * them and reading PrefStore back. A title is given as a string id or a literal. The row is two
 * parents above the title, and the summary is the title's sibling. pick() opens a row's list
 * dialog and clicks an item. The tests cover defaults written on first show, switches, a seek bar,
 * a collapsed advanced section, list and colour pickers, and rows that open other screens or
 * depend on the device maker.
 */
package flar2.edgeblock;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import flar2.edgeblock.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBuild;

import settings.PrefStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

// The settings screen of MainActivity (R.xml.preferences), its stored values, listeners and summaries.
@RunWith(RobolectricTestRunner.class)
public class MainSettingsTest extends MainScreenTestBase {

    private TextView title(MainActivity activity, Object title) {
        // title must be an Integer string id or a String; any other type throws
        // ClassCastException. A null result means that title is not in the fragment's view.
        return find(activity.settingsFragment.view, TextView.class, title instanceof Integer ? app.getString((Integer) title) : (String) title);
    }

    // The first shown row with that title; null when none is shown.
    private ViewGroup row(MainActivity activity, Object title) {
        TextView text = title(activity, title);
        return text == null ? null : (ViewGroup) text.getParent().getParent();
    }

    private String summary(MainActivity activity, int title) {
        // Unlike row(), this throws NullPointerException when the title is not shown. The summary
        // is taken as the second child of the title's parent.
        return ((TextView) ((ViewGroup) title(activity, title).getParent()).getChildAt(1)).getText().toString();
    }

    private void pick(MainActivity activity, int title, int item) {
        // item is a zero-based index into the dialog's entries, so pick(activity,
        // R.string.pref_nbm_title, 1) chooses the second entry, which stores "2".
        row(activity, title).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
    }

    @Test
    public void settingsShowTheirRowsAndStoreAndSummariseChanges() {
        MainActivity activity = open();
        // Every setting the screen and the service read has its default once the screen shows.
        assertEquals(40, PrefStore.getInt("ps"));
        assertEquals(50, PrefStore.getInt("pa"));
        assertEquals(app.getColor(R.color.strip_default), PrefStore.getInt("pc"));
        // nbm is read as a String and nbo as an int straight from sharedPrefs, so a value stored
        // with another type fails here instead of being converted.
        assertEquals("1", PrefStore.sharedPrefs.getString("nbm", null));
        assertEquals(0, PrefStore.sharedPrefs.getInt("nbo", -1));
        // The key is passed as the assert message, so a failure names the setting.
        for (String key : "psh pl pr ll lr lt lb fsl fsr fst fsb".split(" ")) {
            assertTrue(key, PrefStore.getBoolean(key));
        }
        // The read defaults to true, so a key that is missing fails as well: each of these must
        // actually be stored as false.
        for (String key : "pt pb pnd nb1 nb2 gm1 gm2 gm3 fls pob".split(" ")) {
            assertFalse(key, PrefStore.sharedPrefs.getBoolean(key, true));
        }
        assertNull(row(activity, R.string.pref_pnb_title));

        // A click on the whole row toggles its switch. The row is looked up again afterwards so
        // the check sees the current view.
        row(activity, R.string.pref_left).performClick();
        assertFalse(PrefStore.getBoolean("pl"));
        assertFalse(find(row(activity, R.string.pref_left), Switch.class, null).isChecked());

        SeekBar size = find(row(activity, R.string.pref_ps_title), SeekBar.class, null);
        // setProgress alone does not end a drag. The test calls onStopTrackingTouch through the
        // shadow's listener, as a finished drag would, and the size must be stored by then.
        size.setProgress(60);
        shadowOf(size).getOnSeekBarChangeListener().onStopTrackingTouch(size);
        assertEquals(60, PrefStore.getInt("ps"));
        assertEquals(60, find(row(activity, R.string.pref_ps_title), SeekBar.class, null).getProgress());

        // The colour waits behind the category's expand row.
        assertNull(row(activity, R.string.pref_pc_title));
        // "Advanced" is a literal title, not a string resource. Clicking it must set pex and
        // reveal the colour row.
        row(activity, "Advanced").performClick();
        assertTrue(PrefStore.getBoolean("pex"));
        // The default strip colour is summarised as #2196F3: hex RGB with the alpha byte left out.
        assertEquals("#2196F3", summary(activity, R.string.pref_pc_title));
        // Item 5 of the colour list must store 0xFF0000FF. Its summary drops the alpha byte to
        // give #0000FF.
        pick(activity, R.string.pref_pc_title, 5);
        assertEquals(0xFF0000FF, PrefStore.getInt("pc"));
        assertEquals("#0000FF", summary(activity, R.string.pref_pc_title));

        pick(activity, R.string.pref_nbm_title, 1);
        assertEquals("2", PrefStore.sharedPrefs.getString("nbm", null));
        assertEquals(app.getString(R.string.pref_nbm_p_summary), summary(activity, R.string.pref_nbm_title));
        pick(activity, R.string.pref_nbm_title, 0);
        assertEquals(app.getString(R.string.pref_nbm_standard), summary(activity, R.string.pref_nbm_title));
    }

    @Test
    public void showSwitchHidesColourAndOpacityAndOtherRowsRunTheirListeners() {
        // With pex stored before launch, the advanced options show expanded from the start.
        PrefStore.putBoolean("pex", true);
        MainActivity activity = open();
        // "pex" keeps the options open: no expand row.
        assertNull(row(activity, "Advanced"));
        assertNotNull(row(activity, R.string.pref_pa_title));

        // Turning psh off hides pc and pa at once. A fresh launch keeps them hidden, so the screen
        // must read the stored value rather than only react to the click.
        row(activity, R.string.pref_psh_title).performClick();
        assertFalse(PrefStore.getBoolean("psh"));
        assertNull(row(activity, R.string.pref_pc_title));
        assertNull(row(activity, R.string.pref_pa_title));
        MainActivity reopened = open();
        assertNull(row(reopened, R.string.pref_pc_title));
        row(reopened, R.string.pref_psh_title).performClick();
        assertNotNull(row(reopened, R.string.pref_pc_title));
        assertNotNull(row(reopened, R.string.pref_pa_title));

        // The battery row must ask the system to ignore battery optimisations for this package.
        row(reopened, R.string.pref_bl_title).performClick();
        Intent battery = shadowOf(reopened).getNextStartedActivity();
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, battery.getAction());
        assertEquals("package:flar2.edgeblock", battery.getDataString());

        // Notifications on: the switch takes the permission back and asks for a restart.
        row(reopened, R.string.pref_pnf_title).performClick();
        // dialog is the static field the base class clears before each test, so any value here
        // comes from this click.
        assertTrue(MainActivity.dialog.isShowing());
        assertEquals("EdgeBlock needs to be restarted", shadowOf(MainActivity.dialog).getMessage().toString());
    }

    @Test
    public void autoStartRowOnlyOnPhonesWithAVendorAutoStartScreenAndItOpensThatScreen() {
        // With Robolectric's default manufacturer and no vendor screen registered, the auto-start
        // row must be absent.
        assertNull(row(open(), R.string.pref_bas_title));
        ShadowBuild.setManufacturer("Xiaomi");
        // The first entry of Utils.INTENTS serves as the vendor screen. Registering its component
        // lets the package manager resolve it, which the row needs along with the Xiaomi maker.
        ComponentName vendor = Utils.INTENTS[0].getComponent();
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(vendor);
        MainActivity activity = open();

        row(activity, R.string.pref_bas_title).performClick();
        AlertDialog dialog = MainActivity.dialog;
        assertEquals(app.getString(R.string.bas_dialog_title), shadowOf(dialog).getTitle().toString());
        // AlertDialog delivers button clicks through a Handler, so idle() must run before the
        // started activity is recorded.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(vendor, shadowOf(activity).getNextStartedActivity().getComponent());
    }
}
