/*
 * Tests MainActivity's main switch against a faked service state and checks the intents and
 * preferences each click leaves. serviceRunning() makes ActivityManager list EdgeBlockService or
 * nothing. local() sends an app-local broadcast and drains the looper. The service never really
 * runs, so each report it would send is done by hand in the test. The overlay-permission tests
 * cover the dialog shown at launch, the settings round trip, and the dialog raised by a local
 * broadcast.
 */
package flar2.edgeblock;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Process;

import androidx.core.widget.lT.zovfmR;

import broadcast.LocalBroadcasts;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSettings;

import settings.PrefStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

// The main switch, its labels, the service's local broadcasts and the overlay-permission dialog.
@RunWith(RobolectricTestRunner.class)
public class MainSwitchTest extends MainScreenTestBase {

    private void serviceRunning(boolean running) {
        // Only the component matters: an entry for EdgeBlockService stands for a running service,
        // and an empty list for a stopped one.
        ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
        info.service = new ComponentName(app, EdgeBlockService.class);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE))
                .setServices(running ? Collections.singletonList(info) : Collections.emptyList());
    }

    private void local(String action) {
        // idle() runs whatever the delivery posted to the main looper before the test reads the
        // switch.
        LocalBroadcasts.getInstance(app).sendBroadcast(new Intent(action));
        idle();
    }

    private String label(MainActivity activity) {
        return activity.edgeSwitch.getText().toString();
    }

    @Test
    public void switchStartsAndStopsTheServiceAndFollowsItsBroadcasts() {
        MainActivity activity = open();
        assertEquals(app.getString(R.string.switch_text_off), label(activity));

        // The start intent must carry no action, while the stop intent later carries
        // ACTION_STOP_SERVICE. pse and puds flip in opposite directions on each click.
        activity.edgeSwitch.performClick();
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(EdgeBlockService.class.getName(), start.getComponent().getClassName());
        assertNull(start.getAction());
        assertTrue(PrefStore.getBoolean("pse"));
        assertFalse(PrefStore.getBoolean("puds"));
        // The service tells the screen it runs.
        serviceRunning(true);
        local("flar2.edgeblock.ACTION_SERVICE_STARTED");
        assertTrue(activity.edgeSwitch.isChecked());
        assertEquals(app.getString(R.string.switch_text_on), label(activity));

        activity.edgeSwitch.performClick();
        // getNextStartedService takes intents off a queue; the start intent was already taken, so
        // this is the second click's intent.
        assertEquals("flar2.edgeblock.ACTION_STOP_SERVICE", shadowOf(app).getNextStartedService().getAction());
        assertFalse(PrefStore.getBoolean("pse"));
        assertTrue(PrefStore.getBoolean("puds"));
        serviceRunning(false);
        local("flar2.edgeblock.ACTION_SERVICE_STOPPED");
        assertFalse(activity.edgeSwitch.isChecked());
        assertEquals(app.getString(R.string.switch_text_off), label(activity));
    }

    @Test
    public void whilePausedTheSwitchShowsSnoozedAndTogglesSnoozeOnly() {
        serviceRunning(true);
        // pps stored true while the service is listed as running is the paused state.
        PrefStore.putBoolean("pps", true);
        MainActivity activity = open();
        assertEquals(app.getString(R.string.switch_text_paused), label(activity));

        activity.edgeSwitch.performClick();
        // While paused, the click must start no service. Instead it sends a package-limited
        // broadcast, which must be the first the application recorded.
        assertNull(shadowOf(app).getNextStartedService());
        Intent toggle = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals("flar2.edgeblock.ACTION_TOGGLE_SNOOZE", toggle.getAction());
        assertEquals("flar2.edgeblock", toggle.getPackage());
        assertTrue(activity.edgeSwitch.isChecked());
        assertEquals(app.getString(R.string.switch_text_snoozed), label(activity));

        // The service clears "pps" on waking; the screen follows the preference.
        PrefStore.putBoolean("pps", false);
        // Only the stored value changes here, with no broadcast, so the label must follow the
        // store. idle() runs any posted work first.
        idle();
        assertEquals(app.getString(R.string.switch_text_on), label(activity));
    }

    @Test
    public void missingOverlayPermissionAsksForItAndTheWatcherBringsTheAppBack() {
        // This overrides the base class default, so the launch finds no overlay permission.
        ShadowSettings.setCanDrawOverlays(false);
        MainActivity activity = open();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(app.getString(R.string.permission_dialog_msg), shadowOf(dialog).getMessage().toString());

        // The button click is handled through the looper, so idle() comes before the checks. The
        // activity must finish after opening the settings page.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        Intent settingsScreen = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION", settingsScreen.getAction());
        assertEquals("package:flar2.edgeblock", settingsScreen.getDataString());
        assertTrue(activity.isFinishing());

        // The permission turns on while the settings screen is open.
        ShadowSettings.setCanDrawOverlays(true);
        AppOpsManager appOps = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
        // The watcher is driven by the SYSTEM_ALERT_WINDOW app op for this uid and package.
        // Allowing it must start MainActivity again through the application.
        shadowOf(appOps).setMode("android:system_alert_window", Process.myUid(), "flar2.edgeblock", AppOpsManager.MODE_ALLOWED);
        idle();
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // It stopped watching: a later change brings nothing.
        shadowOf(appOps).setMode("android:system_alert_window", Process.myUid(), "flar2.edgeblock", AppOpsManager.MODE_ERRORED);
        // A watcher still registered would react to this off-then-on flip, so the null that
        // follows proves the first change unregistered it.
        shadowOf(appOps).setMode("android:system_alert_window", Process.myUid(), "flar2.edgeblock", AppOpsManager.MODE_ALLOWED);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void overlayPermissionBroadcastShowsTheDialogOnce() {
        MainActivity activity = open();
        assertNull(MainActivity.dialog);
        // The action zovfmR.HYOnE is sent twice, the second time followed by idle(), and only one
        // dialog may be shown.
        LocalBroadcasts.getInstance(app).sendBroadcast(new Intent(zovfmR.HYOnE));
        local(zovfmR.HYOnE);
        assertTrue(MainActivity.dialog.isShowing());
        assertEquals(1, ShadowAlertDialog.getShownDialogs().size());
        assertEquals(app.getString(R.string.permission_dialog_msg), shadowOf(MainActivity.dialog).getMessage().toString());
        // Shown in the activity's window, not with the app context the broadcast brings.
        assertEquals(activity, ((ContextWrapper) MainActivity.dialog.getContext()).getBaseContext());
    }
}
