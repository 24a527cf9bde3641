/*
 * Checks what each thing able to start or control blocking sends: the quick-settings tile,
 * ServiceReceiver's automation actions, BootCompleteReceiver and OnUpgradeReceiver. Service starts
 * are read from ShadowApplication's started-service queue, and toggle broadcasts from its
 * broadcast list. running() fakes the ActivityManager's running list and also builds a real
 * service, so pause and resume act on live strips. Each helper consumes what it reads, so
 * consecutive checks see only the new intents.
 */
package flar2.edgeblock;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.service.quicksettings.Tile;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowSettings;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import broadcast.LocalBroadcasts;
import settings.PrefStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The tile, the automation broadcasts, boot and the app update: what each sends to the service. */
@RunWith(RobolectricTestRunner.class)
public class BlockingStartersTest {

    /**
     * Prefix shared by the package's actions; receive() prepends it to the bare action names.
     */
    static final String P = "flar2.edgeblock.";
    static final String TOGGLE = P + "ACTION_TOGGLE_SNOOZE";

    Application app;
    ShadowApplication shadowApp;

    @Before
    public void setUp() throws Exception {
        // Same singleton reset as in the service tests, so no receiver carries over between tests.
        Field instance = LocalBroadcasts.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        app = RuntimeEnvironment.getApplication();
        shadowApp = shadowOf(app);
        ShadowSettings.setCanDrawOverlays(true);
    }

    /** Lists EdgeBlockService as running (what Utils.isServiceRunning asks), and really starts it. */
    EdgeBlockService running() {
        ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
        info.service = new ComponentName(app, EdgeBlockService.class);
        List<ActivityManager.RunningServiceInfo> list = new ArrayList<>();
        list.add(info);
        // Only the reported running list is faked; the service below is built separately so its
        // strips and receivers exist.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(list);
        EdgeBlockService service = Robolectric.buildService(EdgeBlockService.class).create().startCommand(0, 1).get();
        shadowOf(Looper.getMainLooper()).idle();
        // Drops the intents queued so far, so sent() sees only what the test itself causes.
        shadowApp.clearStartedServices();
        return service;
    }

    /** The action of the next intent sent to EdgeBlockService ("null": a plain start), or null if none. */
    String sent() {
        // getNextStartedService removes the intent it returns, so each call yields a later one.
        Intent intent = shadowApp.getNextStartedService();
        if (intent == null) return null;
        assertEquals(EdgeBlockService.class.getName(), intent.getComponent().getClassName());
        // String.valueOf turns a missing action into "null", which tells a plain start apart from
        // no start (null).
        return String.valueOf(intent.getAction());
    }

    int toggles() {
        int count = 0;
        for (Intent intent : shadowApp.getBroadcastIntents()) {
            // Only toggle broadcasts aimed at this package are counted; other recorded broadcasts
            // are ignored.
            if (TOGGLE.equals(intent.getAction()) && "flar2.edgeblock".equals(intent.getPackage())) count++;
        }
        // Clearing makes each call count only the broadcasts sent since the previous call.
        shadowApp.clearBroadcastIntents();
        return count;
    }

    void receive(String action) {
        // The intent carries only the action, with no component or extras.
        new ServiceReceiver().onReceive(app, new Intent(P + action));
        // Idling lets a toggle broadcast reach the running service before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tileShowsTheServiceAndTogglesItBothWays() {
        running();
        EdgeBlockTileService tileService = Robolectric.buildService(EdgeBlockTileService.class).create().get();
        // Listening reads the service's running state into the tile.
        tileService.onStartListening();
        Tile tile = tileService.getQsTile();
        assertEquals(Tile.STATE_ACTIVE, tile.getState());

        // A click while the service runs sends a stop and sets "puds"; the next click sends a
        // start and clears it.
        tileService.onClick();
        assertEquals(Tile.STATE_INACTIVE, tile.getState());
        assertEquals(P + "ACTION_STOP_SERVICE", sent());
        assertTrue(PrefStore.getBoolean("puds"));

        tileService.onClick();
        assertEquals(Tile.STATE_ACTIVE, tile.getState());
        assertEquals(P + "ACTION_START_SERVICE", sent());
        assertFalse(PrefStore.getBoolean("puds"));
    }

    @Test
    public void automationActionsWithTheServiceRunning() {
        EdgeBlockService service = running();
        View strip = service.leftView;
        receive("START_SERVICE");
        // START while the service runs sends nothing.
        assertNull(sent());

        receive("PAUSE_SERVICE");
        // The first PAUSE sends one toggle; a second PAUSE sends none because "pps" is already
        // true.
        assertEquals(1, toggles());
        assertTrue(PrefStore.getBoolean("pps"));
        // The strip captured before the pause is detached by it.
        assertFalse(strip.isAttachedToWindow());
        receive("PAUSE_SERVICE");
        assertEquals(0, toggles());

        receive("RESUME_SERVICE");
        assertEquals(1, toggles());
        assertFalse(PrefStore.getBoolean("pps"));
        // After the resume, leftView is read again from the service instead of through the
        // captured reference.
        assertTrue(service.leftView.isAttachedToWindow());
        receive("RESUME_SERVICE");
        assertEquals(0, toggles());

        receive("PAUSE_RESUME_SERVICE");
        assertTrue(PrefStore.getBoolean("pps"));
        receive("PAUSE_RESUME_SERVICE");
        assertFalse(PrefStore.getBoolean("pps"));

        receive("STOP_SERVICE");
        assertEquals(P + "ACTION_STOP_SERVICE", sent());
        assertTrue(PrefStore.getBoolean("puds"));
        // START_STOP while the service runs acts as a stop.
        receive("START_STOP_SERVICE");
        assertEquals(P + "ACTION_STOP_SERVICE", sent());
    }

    @Test
    public void automationActionsWithTheServiceStopped() {
        // Nothing is listed as running here, and "puds" starts true.
        PrefStore.putBoolean("puds", true);
        receive("STOP_SERVICE");
        // STOP with no running service sends nothing.
        assertNull(sent());
        receive("START_SERVICE");
        assertEquals(P + "ACTION_START_SERVICE", sent());
        assertFalse(PrefStore.getBoolean("puds"));
        PrefStore.putBoolean("puds", true);
        receive("START_STOP_SERVICE");
        assertEquals(P + "ACTION_START_SERVICE", sent());
        assertFalse(PrefStore.getBoolean("puds"));

        // The toggle goes out, but with no service to flip it "pps" stays as it was.
        receive("PAUSE_SERVICE");
        receive("PAUSE_RESUME_SERVICE");
        // PAUSE and PAUSE_RESUME each send a toggle because "pps" is false; RESUME then sends
        // none, since "pps" is still false.
        assertEquals(2, toggles());
        receive("RESUME_SERVICE");
        assertEquals(0, toggles());
        assertFalse(PrefStore.getBoolean("pps"));
    }

    @Test
    public void bootStartsTheServiceOnlyWithPob() {
        new BootCompleteReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        // Without "pob" the boot broadcast starts nothing; with it, a plain start with no action
        // is sent.
        assertNull(sent());
        PrefStore.putBoolean("pob", true);
        new BootCompleteReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertEquals("null", sent());
    }

    @Test
    public void updateRestartsTheService() {
        // With no preference set, the update broadcast sends a plain start.
        new OnUpgradeReceiver().onReceive(app, new Intent(Intent.ACTION_MY_PACKAGE_REPLACED));
        assertEquals("null", sent());
    }
}
