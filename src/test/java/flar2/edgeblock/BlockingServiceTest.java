/*
 * Drives EdgeBlockService through Robolectric's ServiceController and checks the overlay strips it
 * adds to the WindowManager, its foreground notification and the local broadcasts it sends. setUp
 * resets the LocalBroadcasts singleton, installs a recording receiver and seeds the preferences.
 * Each test then calls start() and changes preferences, system-UI flags, the display or the
 * overlay permission. It runs the main looper before comparing strips. Strips are compared as
 * strings built by strip(), so one failed assertion shows every attribute at once.
 */
package flar2.edgeblock;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDisplayManager;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import broadcast.LocalBroadcasts;
import broadcast.ReceiverEntry;
import settings.PrefStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The blocking service and its snooze/wake, run from the service's start. */
@RunWith(RobolectricTestRunner.class)
public class BlockingServiceTest {

    /**
     * Expected gravity for each strip, matched against the LayoutParams the service gives the
     * WindowManager.
     */
    static final int SIDE_L = Gravity.START | Gravity.CENTER_VERTICAL;
    static final int SIDE_R = Gravity.END | Gravity.CENTER_VERTICAL;
    static final int TOP = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
    static final int BOTTOM = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;

    Application app;
    /**
     * Actions heard by the recording receiver, in order of arrival.
     */
    final List<String> local = new ArrayList<>();
    ServiceController<EdgeBlockService> controller;
    EdgeBlockService service;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Clearing the static instance makes getInstance build a fresh LocalBroadcasts, so
        // receivers registered in an earlier test can't reach this one.
        Field instance = LocalBroadcasts.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        BroadcastReceiver listener = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                local.add(intent.getAction());
            }
        };
        // Each action maps to a list holding only the recording listener.
        for (String action : new String[]{"flar2.edgeblock.ACTION_SERVICE_STARTED",
                "flar2.edgeblock.ACTION_SERVICE_STOPPED", "flar2.edgeblock.ACTION_OVERLAY_PERMISSION"}) {
            ArrayList<ReceiverEntry> entries = new ArrayList<>();
            entries.add(new ReceiverEntry(new IntentFilter(action), listener));
            LocalBroadcasts.getInstance(app).actions.put(action, entries);
        }
        // Overlay permission starts granted; one test revokes it.
        ShadowSettings.setCanDrawOverlays(true);
        // Baseline: "pl", "pr" and "pb" on, "pt" unset, "ps" 40, "pa" 50, "pc" opaque red. The
        // expected strips derive from these values, e.g. width 40 and alpha 0.5.
        PrefStore.putBoolean("pl", true);
        PrefStore.putBoolean("pr", true);
        PrefStore.putBoolean("pb", true);
        PrefStore.putInt("ps", 40);
        PrefStore.putInt("pa", 50);
        PrefStore.putInt("pc", 0xFFFF0000);
        PrefStore.putBoolean("psh", true);
    }

    /** Starts the service with the intent the main switch sends, and lets the posted layout run. */
    void start() {
        controller = Robolectric.buildService(EdgeBlockService.class, new Intent(app, EdgeBlockService.class));
        // Flags 0 and start id 1; the later stop command uses start id 2.
        service = controller.create().startCommand(0, 1).get();
        idle();
    }

    /**
     * Runs the tasks already due on the paused main looper; tasks posted with a delay still wait,
     * which is why one test uses idleFor.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    List<View> windows() {
        WindowManager wm = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
        // The shadow lists the views currently added, so its size counts the attached strips.
        return ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews();
    }

    /** The window attributes the WindowManager holds for the strip, and whether it shows. */
    static String strip(View view) {
        // Read from the view root, which holds the attributes the WindowManager last received for
        // this view.
        WindowManager.LayoutParams lp = view.getViewRootImpl().mWindowAttributes;
        return strip(lp.width, lp.height, lp.gravity, lp.x, lp.y, view.getVisibility() == View.VISIBLE);
    }

    static String strip(int w, int h, int gravity, int x, int y, boolean shown) {
        // For example, strip(40, 470, SIDE_L, 0, 24, true) gives "40x470 g8388627 @0,24 shown".
        return w + "x" + h + " g" + gravity + " @" + x + "," + y + (shown ? " shown" : " hidden");
    }

    Notification.Action notificationAction() {
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // 2001 is the id that start() is shown to post the foreground notification under.
        Notification n = shadowOf(nm).getNotification(2001);
        assertEquals("EdgeBlock", n.getChannelId());
        // The first action is the snooze/wake toggle, and its title tells which state the service
        // is in.
        return n.actions[0];
    }

    @Test
    public void startLaysStripsFromPrefsRebuildsOnChangeAndStopActionRemovesThem() {
        // Setting "puds" before the start lets the test see the start clear it.
        PrefStore.putBoolean("puds", true);
        start();

        assertEquals(2001, shadowOf(service).getLastForegroundNotificationId());
        Notification.Action action = notificationAction();
        assertEquals(app.getString(R.string.snooze), action.title.toString());
        assertTrue(shadowOf(action.actionIntent).isBroadcastIntent());
        assertEquals("flar2.edgeblock.ACTION_TOGGLE_SNOOZE", shadowOf(action.actionIntent).getSavedIntent().getAction());
        assertFalse(PrefStore.getBoolean("puds"));
        assertEquals(List.of("flar2.edgeblock.ACTION_SERVICE_STARTED"), local);

        // Display 320x470, navigation bar 48: side strips offset by half of it, bottom by all of it;
        // the horizontal strips stop 2 x "ps" short of the side strips.
        assertEquals(4, windows().size());
        assertEquals(strip(40, 470, SIDE_L, 0, 24, true), strip(service.leftView));
        assertEquals(strip(40, 470, SIDE_R, 0, 24, true), strip(service.rightView));
        // 240 = 320 − 2 × 40. The top strip's window is added but hidden because "pt" is off.
        assertEquals(strip(240, 40, TOP, 0, 0, false), strip(service.topView));
        assertEquals(strip(240, 40, BOTTOM, 0, -48, true), strip(service.bottomView));
        assertEquals(0.5f, service.leftView.getAlpha(), 0f);
        assertEquals(0xFFFF0000, ((ColorDrawable) service.bottomView.getBackground()).getColor());

        // The service picks up preference changes while running, and the strips are laid out again
        // once the looper idles, with no restart.
        PrefStore.putInt("ps", 60);
        PrefStore.putBoolean("pt", true);
        idle();
        assertEquals(strip(60, 470, SIDE_L, 0, 24, true), strip(service.leftView));
        // With "ps" 60 the horizontal width becomes 320 − 2 × 60 = 200.
        assertEquals(strip(200, 60, TOP, 0, 0, true), strip(service.topView));

        // The stop action reaches the already started service as a second start command.
        controller.withIntent(new Intent(app, EdgeBlockService.class).setAction("flar2.edgeblock.ACTION_STOP_SERVICE")).startCommand(0, 2);
        idle();
        assertTrue(windows().isEmpty());
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertTrue(shadowOf(service).isForegroundStopped());
        assertEquals("flar2.edgeblock.ACTION_SERVICE_STOPPED", local.get(local.size() - 1));
    }

    @Test
    public void fullScreenAndLandscapeUseTheirOwnEdgeKeys() {
        // Only these full-screen and landscape keys are turned on; "fsr", "fsb", "lr", "lt" and
        // "lb" stay unset.
        PrefStore.putBoolean("fsl", true);
        PrefStore.putBoolean("fst", true);
        PrefStore.putBoolean("ll", true);
        start();

        // A system-UI change to full screen lays the strips flush, per the fs* keys.
        service.leftView.dispatchSystemUiVisibilityChanged(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        idle();
        assertTrue(service.isFullScreen);
        // In full screen the 24 and −48 offsets drop to 0, and the strips whose fs* keys are unset
        // are hidden.
        assertEquals(strip(40, 470, SIDE_L, 0, 0, true), strip(service.leftView));
        assertEquals(strip(40, 470, SIDE_R, 0, 0, false), strip(service.rightView));
        assertEquals(strip(240, 40, TOP, 0, 0, true), strip(service.topView));
        assertEquals(strip(240, 40, BOTTOM, 0, 0, false), strip(service.bottomView));

        // Back from full screen and turned to rotation 1 (470x320): left/right become the
        // horizontal strips, top/bottom the vertical ones; "ll" shows the strip at the start.
        service.leftView.dispatchSystemUiVisibilityChanged(0);
        // "+land" gives display 0 the landscape size, 470x320; the assertion below confirms
        // rotation 1.
        ShadowDisplayManager.changeDisplay(0, "+land");
        idle();
        assertEquals(1, service.getWindowManager().getDefaultDisplay().getRotation());
        assertFalse(service.isFullScreen);
        // 390 = 470 − 2 × 40. The 24 and −48 offsets stay with the SIDE_R and BOTTOM gravities,
        // now on other views.
        assertEquals(strip(390, 40, TOP, 0, 0, false), strip(service.leftView));
        assertEquals(strip(390, 40, BOTTOM, 0, -48, false), strip(service.rightView));
        assertEquals(strip(40, 470, SIDE_L, 0, 0, true), strip(service.topView));
        assertEquals(strip(40, 470, SIDE_R, 0, 24, false), strip(service.bottomView));
    }

    @Test
    public void lostOverlayPermissionClearsPeBroadcastsAndStops() {
        start();
        // "pe" is set after the start, so only the permission loss can clear it.
        PrefStore.putBoolean("pe", true);
        idle();
        ShadowSettings.setCanDrawOverlays(false);
        // The display change makes the service lay out again, and at that point it finds the
        // permission gone.
        ShadowDisplayManager.changeDisplay(0, "+land");
        idle();
        assertFalse(PrefStore.getBoolean("pe"));
        assertTrue(local.contains("flar2.edgeblock.ACTION_OVERLAY_PERMISSION"));
        // The stop is not immediate: the service stays up until the looper clock moves on.
        assertFalse(shadowOf(service).isStoppedBySelf());

        // idleFor advances the looper clock by one second and runs the delayed tasks that fall
        // due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertEquals("flar2.edgeblock.ACTION_SERVICE_STOPPED", local.get(local.size() - 1));
    }

    @Test
    public void notificationActionSnoozesAndWakes() throws Exception {
        start();
        // send() fires the notification's broadcast PendingIntent, which the running service
        // handles.
        notificationAction().actionIntent.send();
        idle();
        // "pps" records the snooze; every strip window is removed while it holds.
        assertTrue(PrefStore.getBoolean("pps"));
        assertTrue(windows().isEmpty());
        // The notification is posted again with the wake action.
        Notification.Action wake = notificationAction();
        assertEquals(app.getString(R.string.wake), wake.title.toString());

        wake.actionIntent.send();
        idle();
        assertFalse(PrefStore.getBoolean("pps"));
        assertEquals(4, windows().size());
        // Waking brings the strips back with the same layout as after the start.
        assertEquals(strip(40, 470, SIDE_L, 0, 24, true), strip(service.leftView));
        assertEquals(app.getString(R.string.snooze), notificationAction().title.toString());
    }
}
