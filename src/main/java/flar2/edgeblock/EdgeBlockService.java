/*
 * Keeps four overlay strips along the screen edges while the foreground service runs, either fully
 * transparent or tinted, and sizes and places them from PrefStore settings, the display rotation
 * and the measured navigation bar. createOverlays builds and attaches the views whenever
 * needsViewSetup is set, refreshes the real display metrics, and then posts a DispatchRunnable
 * carrying the rotation to the handler. applyLayout moves each strip with updateViewLayout and
 * shows or hides it per edge. The state they share is the four views, the cached window type and
 * flags, displayMetrics and the static updatePending flag. onCreate must run first, because it
 * creates the handler and sets needsViewSetup; preference changes, start commands and snooze calls
 * all lead into createOverlays.
 */
package flar2.edgeblock;

import tasks.DispatchRunnable;

import navigation.keys.NavKeys;

import app.callbacks.NotificationApi;
import app.callbacks.CompatApi;
import app.callbacks.SystemUiVisibilityListener;
import app.callbacks.WindowInsetsListener;
import app.callbacks.ServiceRunnable;
import app.callbacks.DisplayChangeListener;
import app.callbacks.DispatchingReceiver;

import service.keys.ServiceKeys;

import settings.PrefStore;

import device.builds.BuildNames;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.core.app.NotificationCompat;

import androidx.core.widget.lT.EgFMTU;
import androidx.core.widget.lT.KDajx;
import androidx.core.widget.lT.zovfmR;

import broadcast.LocalBroadcasts;

import com.google.android.gms.internal.play_billing.TYWE.MwzFKy;

import landscape.keys.LandscapeKeys;

import prefscreen.PreferenceNames;

import flar2.edgeblock.utils.Utils;

import actions.intents.ActionNames;

import layout.keys.Strings;

import java.lang.reflect.Field;
import java.util.Objects;

import overlay.keys.OverlayKeys;

import app.ui.strings.MiscStrings;

import ui.resources.UiStrings;

/**
 * Registers itself on the default shared preferences in onCreate, so every preference change
 * reruns createOverlays without any explicit refresh call.
 */
public class EdgeBlockService extends Service implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * True until all four views have been created and added; createOverlays clears it after the
     * last addView, and onCreate and enableBlocking set it to force a full rebuild with fresh
     * metrics.
     */
    public boolean needsViewSetup;


    /**
     * Computed once per rebuild in createOverlays and reused by every LayoutParams built in
     * applyLayout, so added windows and later updates carry the same type and flags.
     */
    public int windowType;
    public int windowFlags;

    /**
     * Filled by getRealMetrics, so it is the full panel size including the areas under system
     * bars; reread on each createOverlays pass before the layout task is posted.
     */
    public DisplayMetrics displayMetrics;
    /**
     * Set in onCreate: true only for two manufacturer names below API 29, and always false for one
     * named device.
     */
    public boolean isHuaweiDevice;
    /**
     * Reset to false on each start command; when true, applyLayout takes the fsl, fsr, fst and fsb
     * preferences instead of the portrait or landscape ones.
     */
    public boolean isFullScreen;
    /**
     * Written by getNavBarHeight from the navigation mode it detects and read by applyLayout's
     * landscape branches, so its value depends on a nav-bar query having run before.
     */
    public boolean isGestureNav;

    /**
     * Static guard for the posting block at the end of createOverlays; both catch handlers clear
     * it before retrying so the retry is not skipped.
     */
    public static boolean updatePending;

    /**
     * In layouts 1 and 3, leftView and rightView are placed as the top and bottom bars and topView
     * and bottomView as the side strips, so the names match the screen edges only in layouts 0 and
     * 2.
     */
    public View leftView, rightView, topView, bottomView;
    /**
     * Cached by getWindowManager; read it through that method, which fills it on first use.
     */
    public WindowManager windowManager;
    /**
     * Assigned in createNotification on API 26 and up, right before the channel is posted.
     */
    public NotificationManager nm;
    /**
     * Created first thing in onCreate; createOverlays posts layout work to it, and the display
     * listener is registered on it.
     */
    public Handler handler;
    public DispatchingReceiver snoozeReceiver;
    public DisplayChangeListener displayListener;

    /**
     * Returns true when FORCE_LARGE_SCREEN_KEY is set. Otherwise it masks screenLayout down to its
     * size bucket and compares it with XLARGE, so small, normal and large configurations all
     * return false.
     */
    public static boolean isLargeScreen(EdgeBlockService edgeBlockService) {
        if (PrefStore.getBoolean(Strings.FORCE_LARGE_SCREEN_KEY)) return true;
        // The mask drops the long/round bits of screenLayout, leaving only the size value for the
        // comparison.
        return (edgeBlockService.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_XLARGE;
    }

    /**
     * Display.getSize reports the area left after system decorations, and getNavBarHeight
     * subtracts it from getRealDisplaySize to measure the bar.
     */
    public final Point getDisplaySize() {
        Display display = Objects.requireNonNull(getWindowManager()).getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        return size;
    }

    /**
     * Returns the navigation bar thickness in pixels, or 0. On API 35 and up the framework dimen
     * for the current orientation is returned straight away. Otherwise the framework
     * config_navBarInteractionMode integer picks the branch: 0 or 1 (or nb1) is the button branch,
     * 2 (or gm1) is the gesture branch, and anything else, including -1 when the integer is
     * missing, takes the last branch. Only the first two branches set isGestureNav.
     */
    public final int getNavBarHeight(boolean includeNavBarGap) {
        int size = -1;
        Resources r = getResources();
        String pkg = MiscStrings.ANDROID;
        // getIdentifier returns 0 when the framework lacks the resource, and size then stays -1.
        int resourceId = r.getIdentifier("config_navBarInteractionMode", "integer", pkg);
        if (resourceId > 0) {
            size = r.getInteger(resourceId);
        }

        // This early return skips the mode checks, so on API 35 and up with the dimen present
        // isGestureNav keeps whatever value it had.
        if (Build.VERSION.SDK_INT >= 35) {
            int resourceId35;
            if (r.getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                resourceId35 = r.getIdentifier("navigation_bar_height", "dimen", pkg);
            } else {
                resourceId35 = r.getIdentifier("navigation_bar_height_landscape", "dimen", pkg);
            }

            if (resourceId35 > 0) {
                // In portrait this is navigation_bar_height and otherwise
                // navigation_bar_height_landscape, in pixels for the current density.
                return r.getDimensionPixelSize(resourceId35);
            }
        }

        if (size == 0 || size == 1 || PrefStore.getBoolean("nb1")) {
            isGestureNav = false;

            int resourceIdHeight;
            if (r.getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                resourceIdHeight = r.getIdentifier("navigation_bar_height", "dimen", pkg);
            } else {
                resourceIdHeight = r.getIdentifier("navigation_bar_height_landscape", "dimen", pkg);
            }

            // The button branch prefers the framework dimen and measures the display gap only when
            // the dimen is missing.
            if (resourceIdHeight > 0) {
                return r.getDimensionPixelSize(resourceIdHeight);
            }

            // From here on, the bar size is the difference between the real size and the app size,
            // minus the user's NAV_OFFSET_KEY correction.
            Point size1 = getDisplaySize();
            Point realSize = getRealDisplaySize();

            // The x test finds a bar on a side edge: a real width of 2400 and an app width of 2274
            // give 126 minus the offset. It counts only when the caller passes includeNavBarGap;
            // otherwise the y test runs.
            if (size1.x < realSize.x && includeNavBarGap) {
                return realSize.x - size1.x -  PrefStore.getInt(OverlayKeys.NAV_OFFSET_KEY);
            }

            // A bottom bar shows up as a height gap: real 2400 minus app 2274 with an offset of 0
            // gives 126.
            if (size1.y < realSize.y) {
                return realSize.y - size1.y -  PrefStore.getInt(OverlayKeys.NAV_OFFSET_KEY);
            }
            return 0;

        } else if (size == 2 || PrefStore.getBoolean("gm1")) {
            isGestureNav = true;
            Point size1 = getDisplaySize();
            Point realSize = getRealDisplaySize();

            if (size1.x < realSize.x && includeNavBarGap) {
                return realSize.x - size1.x -  PrefStore.getInt(OverlayKeys.NAV_OFFSET_KEY);
            }

            if (size1.y < realSize.y) {
                // In landscape the vertical gap is returned without the user offset; in portrait
                // NAV_OFFSET_KEY is subtracted, as in the other branches.
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    return realSize.y - size1.y;
                } else {
                    return realSize.y - size1.y -  PrefStore.getInt(OverlayKeys.NAV_OFFSET_KEY);
                }
            }

            return 0;
        } else {
            // Unknown mode: when Utils reports the bar as hideable and either alternative-gesture
            // preference is on, the bar counts as absent and 0 is returned.
            if (Utils.isNavBarHideable() && (PrefStore.getBoolean(NavKeys.ALT_GESTURE_KEY) || PrefStore.getBoolean("gm2"))) {
                return 0;
            }

            Point size1 = getDisplaySize();
            Point realSize = getRealDisplaySize();

            if (size1.x < realSize.x && includeNavBarGap) {
                return realSize.x - size1.x -  PrefStore.getInt(OverlayKeys.NAV_OFFSET_KEY);
            }

            if (size1.y < realSize.y) {
                return realSize.y - size1.y -  PrefStore.getInt(OverlayKeys.NAV_OFFSET_KEY);
            }

            return 0;
        }
    }

    /**
     * Full physical size from getRealSize, including the system bars, which makes it the minuend
     * for every gap computed in getNavBarHeight.
     */
    public final Point getRealDisplaySize() {
        Display display = Objects.requireNonNull(getWindowManager()).getDefaultDisplay();
        Point size = new Point();
        display.getRealSize(size);
        return size;
    }

    /**
     * Lazy cache: the first call fetches WINDOW_SERVICE and later calls reuse it.
     */
    public final WindowManager getWindowManager() {
        if (windowManager == null) {
            windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        }
        return windowManager;
    }

    /**
     * Sets the bottom strip to GONE. The catch makes the call a no-op while the view is null, as
     * after disableBlocking or before the first build.
     */
    public final void hideBottom() {
        try {
            bottomView.setVisibility(View.GONE);
        } catch (Exception ignored) {
        }
    }

    /**
     * Same null-tolerant pattern as hideBottom, for the left strip.
     */
    public final void hideLeft() {
        try {
            leftView.setVisibility(View.GONE);
        } catch (Exception ignored) {
        }
    }

    /**
     * Same null-tolerant pattern, for the right strip.
     */
    public final void hideRight() {
        try {
            rightView.setVisibility(View.GONE);
        } catch (Exception ignored) {
        }
    }

    /**
     * Same null-tolerant pattern, for the top strip.
     */
    public final void hideTop() {
        try {
            topView.setVisibility(View.GONE);
        } catch (Exception ignored) {
        }
    }

    /**
     * True only when isHuaweiDevice is set and nb1 is off; the layout 3 branches of applyLayout
     * use it to pick nav-bar offsets.
     */
    public final boolean hasNavGap() {
        return !PrefStore.getBoolean("nb1") && isHuaweiDevice;
    }

    /**
     * Repositions the four attached strips for a layout value from 0 to 3, the same values
     * Display.getRotation returns, and shows or hides each one. Layouts 0 and 2 use pl, pr,
     * PORTRAIT_TOP_KEY and pb; layouts 1 and 3 use TOP_KEY, lr, lt and LB; isFullScreen switches
     * any layout to the fs* preferences. updateViewLayout needs views that createOverlays has
     * added. Any exception, including a missing reflected field, goes to the final catch.
     */
    public final void applyLayout(int layout) {

        try {
            // With psh on, every strip gets alpha pa/100 and colour pc, so pa 40 gives alpha 0.4;
            // with psh off all four strips get alpha 0.
            if (PrefStore.getBoolean("psh")) {
                leftView.setAlpha(PrefStore.getInt("pa") / 100.0f);
                leftView.setBackgroundColor(PrefStore.getInt("pc"));
                rightView.setAlpha(PrefStore.getInt("pa") / 100.0f);
                rightView.setBackgroundColor(PrefStore.getInt("pc"));
                topView.setAlpha(PrefStore.getInt("pa") / 100.0f);
                topView.setBackgroundColor(PrefStore.getInt("pc"));
                bottomView.setAlpha(PrefStore.getInt("pa") / 100.0f);
                bottomView.setBackgroundColor(PrefStore.getInt("pc"));
            
            } else {
                leftView.setAlpha(0.0f);
                rightView.setAlpha(0.0f);
                topView.setAlpha(0.0f);
                bottomView.setAlpha(0.0f);
            
            }

            // The no-move-animation flag lives in the hidden privateFlags field
            Class<?> lp = Class.forName("android.view.WindowManager$LayoutParams");
            // getField finds only public members, so if either field is not visible at run time
            // this throws into the outer catch. PRIVATE_FLAG_NO_MOVE_ANIMATION is static, so each
            // getInt call on it ignores the params argument.
            final Field privateFlags = lp.getField("privateFlags");
            final Field flagNoMoveAnimation = lp.getField("PRIVATE_FLAG_NO_MOVE_ANIMATION");

            // The strip thickness doubled and negated: with ps 30 this is -60. Adding it to a
            // bar's length shortens the bar by one thickness at each end when side strips are
            // shown.
            int swipeWidth = PrefStore.getInt("ps") * -2;
            WindowManager.LayoutParams params;
            // Layout 0: the side strips run the full real height, and the top and bottom bars run
            // across the real width.
            if (layout == 0) {
                if (isFullScreen) {
                    if (PrefStore.getBoolean("fsl")) {
                        showLeft();
                    } else {
                        hideLeft();
                    }
                    if (PrefStore.getBoolean("fsr")) {
                        showRight();
                    } else {
                        hideRight();
                    }
                    // PixelFormat.TRANSLUCENT is the same format createOverlays uses when adding the
                    // views.
                    params = new WindowManager.LayoutParams(PrefStore.getInt("ps"),
                            displayMetrics.heightPixels, windowType, windowFlags, PixelFormat.TRANSLUCENT);
                    // ORs the no-move-animation bit into whatever private flags the constructor
                    // set, rather than replacing them.
                    int currentFlags = privateFlags.getInt(params);
                    privateFlags.setInt(params, currentFlags | flagNoMoveAnimation.getInt(params));
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        CompatApi.setLayoutAlwaysInCutout(params);
                    }
                    // Both side strips share this params object; only gravity changes between the
                    // two updateViewLayout calls.
                    params.gravity = (Gravity.START | Gravity.CENTER_VERTICAL);
                    params.x = 0;
                    getWindowManager().updateViewLayout(leftView, params);
                    params.gravity = (Gravity.END | Gravity.CENTER_VERTICAL);
                    params.x = 0;
                    getWindowManager().updateViewLayout(rightView, params);

                    if (PrefStore.getBoolean("fst")) {
                        showTop();
                    } else {
                        hideTop();
                    }
                    if (PrefStore.getBoolean("fsb")) {
                        showBottom();
                    } else {
                        hideBottom();
                    }
                    // Shortens the top and bottom bars only when a side strip is enabled: width
                    // 1080 and ps 30 give 1020, otherwise the full 1080.
                    int bottomSwipeWidth = 0;
                    if (PrefStore.getBoolean("fsl") || PrefStore.getBoolean("fsr")) {
                        bottomSwipeWidth = swipeWidth;
                    }
                    params = new WindowManager.LayoutParams(displayMetrics.widthPixels + bottomSwipeWidth, PrefStore.getInt("ps"),
                            windowType, windowFlags, PixelFormat.TRANSLUCENT);
                    currentFlags = privateFlags.getInt(params);
                    privateFlags.setInt(params, currentFlags | flagNoMoveAnimation.getInt(params));
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        CompatApi.setLayoutAlwaysInCutout(params);
                    }
                    params.gravity = (Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                    params.y = 0;
                    getWindowManager().updateViewLayout(topView, params);
                    params.gravity = (Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
                    params.y = 0;
                    getWindowManager().updateViewLayout(bottomView, params);
                } else {
                    if (PrefStore.getBoolean("pl")) {
                        showLeft();
                    } else {
                        hideLeft();
                    }
                    if (PrefStore.getBoolean("pr")) {
                        showRight();
                    } else {
                        hideRight();
                    }

                    // With pnd set, the left strip is three quarters of the real height and
                    // anchored at the top, so 2400 becomes 1800; the right strip below always gets
                    // the full height.
                    if (PrefStore.getBoolean("pnd")) {
                        params = new WindowManager.LayoutParams(PrefStore.getInt("ps"),
                                displayMetrics.heightPixels * 3 / 4, windowType, windowFlags, PixelFormat.TRANSLUCENT);
                        int currentFlags = privateFlags.getInt(params);
                        privateFlags.setInt(params, currentFlags | flagNoMoveAnimation.getInt(params));
                    } else {
                        params = new WindowManager.LayoutParams(PrefStore.getInt("ps"),
                                displayMetrics.heightPixels, windowType, windowFlags, PixelFormat.TRANSLUCENT);
                        int currentFlags = privateFlags.getInt(params);
                        privateFlags.setInt(params, currentFlags | flagNoMoveAnimation.getInt(params));
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        CompatApi.setLayoutAlwaysInCutout(params);
                    }
                    if (PrefStore.getBoolean("pnd")) {
                        params.gravity = (Gravity.START | Gravity.TOP);
                    } else {
                        params.gravity = (Gravity.START | Gravity.CENTER_VERTICAL);
                    }
                    params.x = 0;
                    // Both side strips get half the nav-bar height measured without the side gap
                    // as their y, for example 63 for a 126 px bar.
                    params.y = getNavBarHeight(false) / 2;

                    getWindowManager().updateViewLayout(leftView, params);
                    // The right strip gets a fresh params object, so the shorter pnd height and
                    // top gravity set for the left strip do not carry over.
                    params = new WindowManager.LayoutParams(PrefStore.getInt("ps"),
                            displayMetrics.heightPixels, windowType, windowFlags, PixelFormat.TRANSLUCENT);
                    int currentFlags = privateFlags.getInt(params);
                    privateFlags.setInt(params, currentFlags | flagNoMoveAnimation.getInt(params));
                    params.gravity = (Gravity.END | Gravity.CENTER_VERTICAL);
                    params.x = 0;
                    params.y = getNavBarHeight(false) / 2;
                    getWindowManager().updateViewLayout(rightView, params);

                    if (PrefStore.getBoolean(OverlayKeys.PORTRAIT_TOP_KEY)) {
                        showTop();
                    } else {
                        hideTop();
                    }
                    if (PrefStore.getBoolean("pb")) {
                        showBottom();
                    } else {
                        hideBottom();
                    }
                    int bottomSwipeWidth = 0;
                    if (PrefStore.getBoolean("pl") || PrefStore.getBoolean("pr")) {
                        bottomSwipeWidth = swipeWidth;
                    }
                    // The top and bottom bars take the same shortening as in the full-screen case,
                    // driven by pl and pr here.
                    params = new WindowManager.LayoutParams(displayMetrics.widthPixels + bottomSwipeWidth, PrefStore.getInt("ps"),
                            windowType, windowFlags, PixelFormat.TRANSLUCENT);
                    currentFlags = privateFlags.getInt(params);
                    privateFlags.setInt(params, currentFlags | flagNoMoveAnimation.getInt(params));
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        CompatApi.setLayoutAlwaysInCutout(params);
                    }
                    params.gravity = (Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                    params.y = 0;
                    getWindowManager().updateViewLayout(topView, params);
                    params.gravity = (Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
                    // The bottom bar's y is the negated nav-bar size including any side gap, so a
                    // 126 px bar gives y = -126; the top bar above keeps y 0.
                    params.y = -getNavBarHeight(true);
                    getWindowManager().updateViewLayout(bottomView, params);
                }
            } else if (layout == 2) {
                if (isFullScreen) {
                    if (PrefStore.getBoolean("fsl")) {
                        showLeft();
                    } else {
                        hideLeft();
                    }
                    if (PrefStore.getBoolean("fsr")) {
                        showRight();
                    } else {
                        hideRight();
                    }
                    params = new WindowManager.LayoutParams(PrefStore.getInt("ps"),
                            displayMetrics.heightPixels, windowType, windowFlags, PixelFormat.TRANSLUCENT);
                    int currentFlags = privateFlags.getInt(params);
                    privateFlags.setInt(params, currentFlags | flagNoMoveAnimation.getInt(params));
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        CompatApi.setLayoutAlwaysInCutout(params);
                    }
                    params.gravity = (Gravity.START | Gravity.CENTER_VERTICAL);
                    params.y = 0;
                    getWindowManager().updateViewLayout(leftView, params);
                    params.gravity = (Gravity.END | Gravity.CENTER_VERTICAL);
                    params.y = 0;
                    getWindowManager().updateViewLayout(rightView, params);

                    if (PrefStore.getBoolean("fst")) {
                        showTop();
                    } else {
                        hideTop();
                    }
                    if (PrefStore.getBoolean("fsb")) {
                        showBottom();
                    } else {
                        hideBottom();
                    }
                    int bottomSwipeWidth = 0;
                    if (PrefStore.getBoolean("fsl") || PrefStore.getBoolean("fsr")) {
                        bottomSwipeWidth = swipeWidth;
                    }
                    params = new WindowManager.LayoutParams(displayMetrics.widthPixels + bottomSwipeWidth, PrefStore.getInt("ps"),
                            windowType, windowFlags, PixelFormat.TRANSLUCENT);
                    currentFlags = privateFlags.getInt(params);
                    privateFlags.setInt(params, currentFlags | flagNoMoveAnimation.getInt(params));
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        CompatApi.setLayoutAlwaysInCutout(params);
                    }
                    params.gravity = (Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                    params.x = 0;
                    getWindowManager().updateViewLayout(topView, params);
                    params.gravity = (Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
                    params.x = 0;
                    getWindowManager().updateViewLayout(bottomView, params);
                } else {
                    // As in layout 0, the portrait preferences pl and pr decide the side strips
                    // when not in full screen.
                    if (PrefStore.getBoolean("pl")) {
                        showLeft();
                    } else {
                        hideLeft();
                    }
                    if (PrefStore.getBoolean("pr")) {
                        showRight();
                    } else {
                        hideRight();
                    }

                    if (PrefStore.getBoolean("pnd")) {
                        params = new WindowManager.LayoutParams(PrefStore.getInt("ps"),
                                displayMetrics.heightPixels * 3 / 4, windowType, windowFlags, PixelFormat.TRANSLUCENT);
                        int currentFlags = privateFlags.getInt(params);
                        privateFlags.setInt(params, currentFlags | flagNoMoveAnimation.getInt(params));
                    } else {
                        params = new WindowManager.LayoutParams(PrefStore.getInt("ps"),
                                displayMetrics.heightPixels, windowType, windowFlags, PixelFormat.TRANSLUCENT);
                        int currentFlags = privateFlags.getInt(params);
                        privateFlags.setInt(params, currentFlags | flagNoMoveAnimation.getInt(params));
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        CompatApi.setLayoutAlwaysInCutout(params);
                    }
                    if (PrefStore.getBoolean("pnd")) {
                        params.gravity = (Gravity.START | Gravity.TOP);
                    } else {
                        params.gravity = (Gravity.START | Gravity.CENTER_VERTICAL);
                    }
                    params.x = 0;
                    params.y = getNavBarHeight(false) / 2;

                    getWindowManager().updateViewLayout(leftView, params);
                    params = new WindowManager.LayoutParams(PrefStore.getInt("ps"),
                            displayMetrics.heightPixels, windowType, windowFlags, PixelFormat.TRANSLUCENT);
                    int currentFlags = privateFlags.getInt(params);
                    privateFlags.setInt(params, currentFlags | flagNoMoveAnimation.getInt(params));
                    params.gravity = (Gravity.END | Gravity.CENTER_VERTICAL);
                    params.x = 0;
                    params.y = getNavBarHeight(false) / 2;
                    getWindowManager().updateViewLayout(rightView, params);

                    if (PrefStore.getBoolean(OverlayKeys.PORTRAIT_TOP_KEY)) {
                        showTop();
                    } else {
                        hideTop();
                    }
                    if (PrefStore.getBoolean("pb")) {
                        showBottom();
                    } else {
                        hideBottom();
                    }
                    int bottomSwipeWidth = 0;
                    if (PrefStore.getBoolean("pl") || PrefStore.getBoolean("pr")) {
                        bottomSwipeWidth = swipeWidth;
                    }
                    params = new WindowManager.LayoutParams(displayMetrics.widthPixels + bottomSwipeWidth, PrefStore.getInt("ps"),
                            windowType, windowFlags, PixelFormat.TRANSLUCENT);
                    currentFlags = privateFlags.getInt(params);
                    privateFlags.setInt(params, currentFlags | flagNoMoveAnimation.getInt(params));
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        CompatApi.setLayoutAlwaysInCutout(params);
                    }
                    params.gravity = (Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                    params.y = 0;
                    getWindowManager().updateViewLayout(topView, params);
                    params.gravity = (Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
                    params.y = -getNavBarHeight(true);
                    getWindowManager().updateViewLayout(bottomView, params);
                }
            } else if (layout == 1) {
                if (isFullScreen) {
                    if (PrefStore.getBoolean("fsl")) {
                        showTop();
                    } else {
                        hideTop();
                    }
                    if (PrefStore.getBoolean("fsr")) {
                        showBottom();
                    } else {
                        hideBottom();
                    }
                    // The horizontal bars are shortened when either side strip is on and
                    // lengthened when both are off: width 2400 and ps 30 give 2340, or 2460 when
                    // both flags are off.
                    int bottomSwipeWidth = swipeWidth;
                    if (!PrefStore.getBoolean("fsl") && !PrefStore.getBoolean("fsr")) {
                        bottomSwipeWidth = -swipeWidth;
                    }
                    params = new WindowManager.LayoutParams(displayMetrics.widthPixels + bottomSwipeWidth, PrefStore.getInt("ps"),
                            windowType, windowFlags, PixelFormat.TRANSLUCENT);
                    int currentFlags = privateFlags.getInt(params);
                    privateFlags.setInt(params, currentFlags | flagNoMoveAnimation.getInt(params));
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        CompatApi.setLayoutAlwaysInCutout(params);
                    }
                    params.gravity = (Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                    params.y = 0;
                    getWindowManager().updateViewLayout(leftView, params);
                    params.gravity = (Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
                    params.y = 0;
                    getWindowManager().updateViewLayout(rightView, params);

                    if (PrefStore.getBoolean("fst")) {
                        showLeft();
                    } else {
                        hideLeft();
                    }
                    if (PrefStore.getBoolean("fsb")) {
                        showRight();
                    } else {
                        hideRight();
                    }
                    // Side strip length is widthPixels plus sideSwipeWidth, so with ps 30 it is 60
                    // px less when either side flag is on.
                    int sideSwipeWidth = 0;
                    if (PrefStore.getBoolean("fsl") || PrefStore.getBoolean("fsr")) {
                        sideSwipeWidth = swipeWidth;
                    }
                    params = new WindowManager.LayoutParams(PrefStore.getInt("ps"),
                            displayMetrics.widthPixels + sideSwipeWidth, windowType, windowFlags, PixelFormat.TRANSLUCENT);
                    currentFlags = privateFlags.getInt(params);
                    privateFlags.setInt(params, currentFlags | flagNoMoveAnimation.getInt(params));
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        CompatApi.setLayoutAlwaysInCutout(params);
                    }
                    params.gravity = (Gravity.START | Gravity.CENTER_VERTICAL);
                    params.x = 0;
                    getWindowManager().updateViewLayout(topView, params);
                    params.gravity = (Gravity.END | Gravity.CENTER_VERTICAL);
                    params.x = 0;
                    getWindowManager().updateViewLayout(bottomView, params);
                } else {
                    // Outside full screen, TOP_KEY and lr pick the side strips held by topView and
                    // bottomView.
                    if (PrefStore.getBoolean(LandscapeKeys.TOP_KEY)) {
                        showTop();
                    } else {
                        hideTop();
                    }
                    if (PrefStore.getBoolean("lr")) {
                        showBottom();
                    } else {
                        hideBottom();
                    }
                    // Same length rule as the full-screen case, keyed on TOP_KEY and lr: 2340 or
                    // 2460 for width 2400 and ps 30.
                    int bottomSwipeWidth = swipeWidth;
                    if (!PrefStore.getBoolean(LandscapeKeys.TOP_KEY) && !PrefStore.getBoolean("lr")) {
                        bottomSwipeWidth = -swipeWidth;
                    }
                    params = new WindowManager.LayoutParams(displayMetrics.widthPixels + bottomSwipeWidth, PrefStore.getInt("ps"),
                            windowType, windowFlags, PixelFormat.TRANSLUCENT);
                    int currentFlags = privateFlags.getInt(params);
                    privateFlags.setInt(params, currentFlags | flagNoMoveAnimation.getInt(params));
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        CompatApi.setLayoutAlwaysInCutout(params);
                    }
                    params.gravity = (Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                    params.y = 0;

                    // x stays 0 on API 35 and up, on large screens, and in gesture mode when
                    // neither isHuaweiDevice nor nb2 holds. Every other case shifts the bar by
                    // half the nav-bar size including the side gap, for example 63 for 126 px.
                    if (Build.VERSION.SDK_INT >= 35 || isLargeScreen(this)) {
                        params.x = 0;
                    } else if (isGestureNav && !isHuaweiDevice && !PrefStore.getBoolean("nb2")) {
                        params.x = 0;
                    } else {
                        params.x = getNavBarHeight(true) / 2;

                    }

                    // This params object is reused for the bottom bar below, so the x just set
                    // carries over unless a branch overwrites it.
                    getWindowManager().updateViewLayout(leftView, params);

                    params.gravity = (Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
                    // On API 35 and up, on large screens and in gesture mode, the bottom bar gets
                    // y equal to minus the nav-bar height without the side gap; otherwise y is 0
                    // and x is inherited from the top bar.
                    if (Build.VERSION.SDK_INT >= 35) {
                        params.x = 0;
                        params.y = -getNavBarHeight(false);
                    } else if (isLargeScreen(this) || isGestureNav) {
                        params.y = -getNavBarHeight(false);

                    } else {
                        params.y = 0;
                    }
                    getWindowManager().updateViewLayout(rightView, params);

                    // lt and LB pick the horizontal bars held by leftView and rightView.
                    if (PrefStore.getBoolean("lt")) {
                        showLeft();
                    } else {
                        hideLeft();
                    }
                    if (PrefStore.getBoolean(MiscStrings.LB)) {
                        showRight();
                    } else {
                        hideRight();
                    }
                    params = new WindowManager.LayoutParams(PrefStore.getInt("ps"),
                            displayMetrics.widthPixels, windowType, windowFlags, PixelFormat.TRANSLUCENT);
                    currentFlags = privateFlags.getInt(params);
                    privateFlags.setInt(params, currentFlags | flagNoMoveAnimation.getInt(params));
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        CompatApi.setLayoutAlwaysInCutout(params);
                    }

                    params.gravity = (Gravity.START | Gravity.CENTER_VERTICAL);
                    params.x = 0;
                    getWindowManager().updateViewLayout(topView, params);
                    params.gravity = (Gravity.END | Gravity.CENTER_VERTICAL);

                    // The right-side strip reuses topView's params. API 35 and up gives it y as
                    // half the bar including the gap. Large screens and gesture mode keep x at 0.
                    // Any other case moves x by the full bar including the gap, for example -126.
                    if (Build.VERSION.SDK_INT >= 35) {
                        params.x = 0;
                        params.y = getNavBarHeight(true) / 2;
                    } else if (isLargeScreen(this) || isGestureNav) {
                        params.x = 0;
                    } else {
                        params.x = -getNavBarHeight(true);
                    }
                    getWindowManager().updateViewLayout(bottomView, params);
                }
            } else if (layout == 3) {
                if (isFullScreen) {
                    if (PrefStore.getBoolean("fsl")) {
                        showTop();
                    } else {
                        hideTop();
                    }
                    if (PrefStore.getBoolean("fsr")) {
                        showBottom();
                    } else {
                        hideBottom();
                    }
                    // Same length rule as layout 1: shorter by two thicknesses when a side flag is
                    // on, longer by two when both are off.
                    int bottomSwipeWidth = swipeWidth;
                    if (!PrefStore.getBoolean("fsl") && !PrefStore.getBoolean("fsr")) {
                        bottomSwipeWidth = -swipeWidth;
                    }
                    params = new WindowManager.LayoutParams(displayMetrics.widthPixels + bottomSwipeWidth, PrefStore.getInt("ps"),
                            windowType, windowFlags, PixelFormat.TRANSLUCENT);
                    int currentFlags = privateFlags.getInt(params);
                    privateFlags.setInt(params, currentFlags | flagNoMoveAnimation.getInt(params));
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        CompatApi.setLayoutAlwaysInCutout(params);
                    }
                    params.gravity = (Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                    params.y = 0;
                    getWindowManager().updateViewLayout(leftView, params);
                    params.gravity = (Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
                    params.y = 0;
                    getWindowManager().updateViewLayout(rightView, params);

                    if (PrefStore.getBoolean("fst")) {
                        showLeft();
                    } else {
                        hideLeft();
                    }
                    if (PrefStore.getBoolean("fsb")) {
                        showRight();
                    } else {
                        hideRight();
                    }
                    params = new WindowManager.LayoutParams(PrefStore.getInt("ps"),
                            displayMetrics.widthPixels, windowType, windowFlags, PixelFormat.TRANSLUCENT);
                    currentFlags = privateFlags.getInt(params);
                    privateFlags.setInt(params, currentFlags | flagNoMoveAnimation.getInt(params));
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        CompatApi.setLayoutAlwaysInCutout(params);
                    }
                    params.gravity = (Gravity.START | Gravity.CENTER_VERTICAL);
                    params.x = 0;
                    // With any of these conditions, the left side strip gets y as half the bar
                    // without the gap. The right strip below reuses these params and so keeps that
                    // y.
                    if (isLargeScreen(this) || isGestureNav || hasNavGap() || PrefStore.getBoolean("nb2")) {
                        params.x = 0;
                        params.y = getNavBarHeight(false) / 2;
                    } else {
                        params.x = 0;
                    }

                    getWindowManager().updateViewLayout(topView, params);
                    params.gravity = (Gravity.END | Gravity.CENTER_VERTICAL);
                    params.x = 0;
                    getWindowManager().updateViewLayout(bottomView, params);
                } else {
                    if (PrefStore.getBoolean(LandscapeKeys.TOP_KEY)) {
                        showTop();
                    } else {
                        hideTop();
                    }
                    if (PrefStore.getBoolean("lr")) {
                        showBottom();
                    } else {
                        hideBottom();
                    }
                    int bottomSwipeWidth = swipeWidth;
                    if (!PrefStore.getBoolean(LandscapeKeys.TOP_KEY) && !PrefStore.getBoolean("lr")) {
                        bottomSwipeWidth = -swipeWidth;
                    }
                    params = new WindowManager.LayoutParams(displayMetrics.widthPixels + bottomSwipeWidth, PrefStore.getInt("ps"),
                            windowType, windowFlags, PixelFormat.TRANSLUCENT);
                    int currentFlags = privateFlags.getInt(params);
                    privateFlags.setInt(params, currentFlags | flagNoMoveAnimation.getInt(params));
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        CompatApi.setLayoutAlwaysInCutout(params);
                    }
                    params.gravity = (Gravity.TOP | Gravity.CENTER_HORIZONTAL);

                    // Top bar x: 0 on API 35 and up, on large screens or in gesture mode; plus
                    // half the bar including the gap when isHuaweiDevice or nb2 holds; otherwise
                    // minus half, measured with the side gap on API 28 and below and without it
                    // above.
                    if (Build.VERSION.SDK_INT >= 35) {
                        params.x = 0;
                    } else if (isLargeScreen(this) || isGestureNav) {
                        params.x = 0;
                    } else if (isHuaweiDevice || PrefStore.getBoolean("nb2")) {
                        params.x = getNavBarHeight(true) / 2;
                    } else {
                        if (Build.VERSION.SDK_INT <= 28) {
                            params.x = -getNavBarHeight(true) / 2;
                        } else {
                            params.x = -getNavBarHeight(false) / 2;
                        }
                    }

                    getWindowManager().updateViewLayout(leftView, params);
                    params.gravity = (Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);

                    // The bottom bar follows the same cases as the top bar. Only the API 35,
                    // large-screen and gesture cases give it a negative y equal to the bar height
                    // without the gap; the other cases keep it at the bottom edge with y 0.
                    if (Build.VERSION.SDK_INT >= 35) {
                        params.x = 0;
                        params.y = -getNavBarHeight(false);
                    } else if (isLargeScreen(this) || isGestureNav) {
                        params.x = 0;
                        params.y = -getNavBarHeight(false);
                    } else if (isHuaweiDevice || PrefStore.getBoolean("nb2")) {
                        params.x = getNavBarHeight(true) / 2;
                        params.y = 0;
                    } else {
                        if (Build.VERSION.SDK_INT <= 28) {
                            params.x = -getNavBarHeight(true) / 2;
                            params.y = 0;
                        } else {
                            params.x = -getNavBarHeight(false) / 2;
                            params.y = 0;
                        }
                    }

                    getWindowManager().updateViewLayout(rightView, params);

                    // lt and LB pick the horizontal bars held by leftView and rightView here as
                    // well.
                    if (PrefStore.getBoolean("lt")) {
                        showLeft();
                    } else {
                        hideLeft();
                    }
                    if (PrefStore.getBoolean(MiscStrings.LB)) {
                        showRight();
                    } else {
                        hideRight();
                    }

                    params = new WindowManager.LayoutParams(PrefStore.getInt("ps"),
                            displayMetrics.heightPixels, windowType, windowFlags, PixelFormat.TRANSLUCENT);
                    currentFlags = privateFlags.getInt(params);
                    privateFlags.setInt(params, currentFlags | flagNoMoveAnimation.getInt(params));
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        CompatApi.setLayoutAlwaysInCutout(params);
                    }
                    params.gravity = (Gravity.START | Gravity.CENTER_VERTICAL);
                    // Left strip: API 35 and up sets y to half the bar including the gap; large
                    // screens, gesture mode, hasNavGap or nb2 set y to half the bar without it;
                    // any other case moves x by the full bar, for example -126.
                    if (Build.VERSION.SDK_INT >= 35) {
                        params.x = 0;
                        params.y = getNavBarHeight(true) / 2;
                    } else if (isLargeScreen(this) || isGestureNav || hasNavGap() || PrefStore.getBoolean("nb2")) {
                        params.x = 0;
                        params.y = getNavBarHeight(false) / 2;
                    } else {
                        params.x = -getNavBarHeight(true);
                    }
                    getWindowManager().updateViewLayout(topView, params);
                    params.gravity = (Gravity.END | Gravity.CENTER_VERTICAL);

                    // The right strip keeps the y set above and only changes x: minus the full bar
                    // including the gap when hasNavGap or nb2 holds, otherwise 0.
                    if (hasNavGap() || PrefStore.getBoolean("nb2")) {
                        params.x = -getNavBarHeight(true);
                    } else {
                        params.x = 0;
                    }
                    getWindowManager().updateViewLayout(bottomView, params);
                }
            }
        } catch (Exception e) {
            updatePending = false;
            createOverlays(getWindowManager().getDefaultDisplay().getRotation());
        }
    }

    /**
     * Builds the ongoing notification that startForeground needs. On API 26 and up it first posts
     * a channel named after the app, with vibration off, minimum importance, and badge and
     * lock-screen visibility set through NotificationApi helpers.
     */
    public final Notification createNotification() {
        final String CHANNEL_ID = getString(R.string.app_name);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = NotificationApi.createEdgeBlockChannel(CHANNEL_ID);
            NotificationApi.disableVibration(notificationChannel);
            NotificationApi.setMinImportance(notificationChannel);
            NotificationApi.setShowBadgeEnabled(notificationChannel);
            NotificationApi.setPublicLockscreenVisibility(notificationChannel);
            // nm is fetched here on first need, so it stays null on versions below API 26.
            if (nm == null) nm = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            NotificationApi.postChannel(nm, notificationChannel);
        }

        NotificationCompat.Builder notification;
        final String notificationTitle = KDajx.KnfuCHLepYy;
        // Both branches create the builder the same way; on API 26 and up the channel id field is
        // also set directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notification = new NotificationCompat.Builder(this, notificationTitle);
            notification.channelId = notificationTitle;
        } else
            notification = new NotificationCompat.Builder(this, notificationTitle);

        // The action button broadcasts NOTIFICATION_ACTION. FLAG_IMMUTABLE is required for apps
        // targeting API 31 and up, and FLAG_UPDATE_CURRENT refreshes an existing pending intent
        // that has the same request code 0.
        Intent intent = new Intent(ActionNames.NOTIFICATION_ACTION);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        // Tapping the notification body opens MainActivity.
        Intent intentApp = new Intent(this, MainActivity.class);
        PendingIntent pendingAppIntent = PendingIntent.getActivity(this, 0, intentApp, PendingIntent.FLAG_IMMUTABLE);
        notification.baseNotification.icon = R.drawable.eb_notification;
        notification.category = MwzFKy.Jwjq;
        notification.contentIntent = pendingAppIntent;
        notification.setFlag(Notification.FLAG_ONGOING_EVENT);
        notification.priority = Notification.PRIORITY_MIN;
        notification.showWhen = false;
        notification.setFlag(Notification.FLAG_AUTO_CANCEL);

        // createOverlays returns early while pps is set, so false gets the snooze text with a
        // Snooze action and true gets the active text with a Wake action, both using the same
        // broadcast. Below API 24 the text goes into the content text under the app name; on 24
        // and 25 both parts are joined into the title; on 26 and up the title holds only the first
        // part.
        if (!PrefStore.getBoolean("pps")) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                notification.contentText = NotificationCompat.Builder.limitLength(getString(R.string.notification_text_snooze) + UiStrings.dashSeparator + getString(R.string.notification_text_top));
                notification.setContentTitle(getString(R.string.app_name));
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                notification.setContentTitle(getString(R.string.notification_text_snooze) + UiStrings.dashSeparator + getString(R.string.notification_text_top));
            } else {
                notification.setContentTitle(getString(R.string.notification_text_snooze));
            }
            notification.actions.add(new NotificationCompat.Action(0, getString(R.string.snooze), pendingIntent)
            );
        } else {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                notification.contentText = NotificationCompat.Builder.limitLength(getString(R.string.notification_text_active) + UiStrings.dashSeparator + getString(R.string.notification_text_top_active));
                notification.setContentTitle(getString(R.string.app_name));
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                notification.setContentTitle(getString(R.string.notification_text_active) + UiStrings.dashSeparator + getString(R.string.notification_text_top_active));
            } else {
                notification.setContentTitle(getString(R.string.notification_text_active));
            }
            notification.actions.add(new NotificationCompat.Action(0, getString(R.string.wake), pendingIntent)
            );
        }
        return notification.build();
    }

    /**
     * Each removal has its own try block, so a null or already-detached view does not stop the
     * others. The fields still hold their views afterwards; disableBlocking is the caller that
     * also nulls them.
     */
    public final void removeOverlays() {
        try {
            getWindowManager().removeView(leftView);
        } catch (Exception ignored) {
        }

        try {
            getWindowManager().removeView(rightView);
        } catch (Exception ignored) {
        }
        try {
            getWindowManager().removeView(topView);
        } catch (Exception ignored) {
        }

        try {
            getWindowManager().removeView(bottomView);
        } catch (Exception ignored) {
        }
    }

    /**
     * Takes the strips down while snoozed. The views are dropped, since createOverlays can only
     * rebuild views that are attached or null.
     */
    public final void disableBlocking() {
        removeOverlays();
        leftView = null;
        rightView = null;
        topView = null;
        bottomView = null;
    }

    /**
     * Brings the strips back after a snooze; the views are built anew, as after onCreate.
     */
    public final void enableBlocking() {
        needsViewSetup = true;
        createOverlays(getWindowManager().getDefaultDisplay().getRotation());
    }

    /**
     * Reruns layout for the current rotation; the views are rebuilt only if needsViewSetup is
     * already set.
     */
    public final void refreshBlocking() {
        createOverlays(getWindowManager().getDefaultDisplay().getRotation());
    }

    /**
     * Does nothing while pps is set. Without overlay permission it clears pe, broadcasts
     * ACTION_OVERLAY_PERMISSION and posts ServiceRunnable with code 0 one second later. With
     * needsViewSetup set, it recreates and adds all four views with provisional sizes. In every
     * permitted case it then refreshes displayMetrics and posts the rotation to the handler for
     * placement.
     */
    public final void createOverlays(final int rotation) {
        if (PrefStore.getBoolean("pps")) return;

        if (!Settings.canDrawOverlays(this)) {
            PrefStore.putBoolean("pe", false);
            LocalBroadcasts.getInstance(getApplicationContext()).sendBroadcast(new Intent("flar2.edgeblock.ACTION_OVERLAY_PERMISSION"));
            // Uses a fresh Handler on the calling thread's looper rather than the handler field.
            new Handler().postDelayed(new ServiceRunnable(this, 0), 1000);

            return;
        }

        if (needsViewSetup) {
            // Real metrics cover the whole panel, so strip lengths reach under the system bars.
            displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);

            // TYPE_APPLICATION_OVERLAY is the overlay type apps must use from API 26; TYPE_PHONE
            // serves older versions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                windowType = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            } else {
                windowType = WindowManager.LayoutParams.TYPE_PHONE;
            }

            // Builds whose display string contains either marker get the same flags without
            // FLAG_ALT_FOCUSABLE_IM. In both sets FLAG_NOT_FOCUSABLE keeps key input with the
            // window underneath, and LAYOUT_NO_LIMITS with LAYOUT_IN_SCREEN lets the windows
            // extend to the screen edges.
            if (Build.DISPLAY.contains("RPP3.20") || Build.DISPLAY.contains(BuildNames.DISPLAY_MARKER)) {
                windowFlags = WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS |
                        WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS |
                        WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN |
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            } else {
                windowFlags = WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS |
                        WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM |
                        WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS |
                        WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN |
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            }

            // A view that exists must be removed before it is added again, because addView on an
            // attached view throws; a null view is replaced by a new plain View.
            if (leftView == null)
                leftView = new View(this);
            else
                getWindowManager().removeView(leftView);

            if (rightView == null)
                rightView = new View(this);
            else
                getWindowManager().removeView(rightView);
            if (topView == null)
                topView = new View(this);
            else
                getWindowManager().removeView(topView);
            if (bottomView == null)
                bottomView = new View(this);
            else
                getWindowManager().removeView(bottomView);

            WindowManager.LayoutParams params;
            // Provisional geometry only: the same portrait sizes as applyLayout's layout 0, with
            // no nav-bar offsets and without the no-move-animation flag.
            if (PrefStore.getBoolean("pnd")) {
                params = new WindowManager.LayoutParams(PrefStore.getInt("ps"),
                        displayMetrics.heightPixels * 3 / 4, windowType, windowFlags, PixelFormat.TRANSLUCENT);
            } else {
                params = new WindowManager.LayoutParams(PrefStore.getInt("ps"),
                        displayMetrics.heightPixels, windowType, windowFlags, PixelFormat.TRANSLUCENT);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                CompatApi.setLayoutAlwaysInCutout(params);
            }
            if (PrefStore.getBoolean("pnd")) {
                params.gravity = (Gravity.START | Gravity.TOP);
            } else {
                params.gravity = (Gravity.START | Gravity.CENTER_VERTICAL);
            }

            getWindowManager().addView(leftView, params);

            // The right strip is always full height here, whatever pnd says.
            params = new WindowManager.LayoutParams(PrefStore.getInt("ps"),
                    displayMetrics.heightPixels, windowType, windowFlags, PixelFormat.TRANSLUCENT);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                CompatApi.setLayoutAlwaysInCutout(params);
            }
            params.gravity = (Gravity.END | Gravity.CENTER_VERTICAL);
            getWindowManager().addView(rightView, params);

            // The top and bottom strips span the full real width, with no shortening for side
            // strips.
            params = new WindowManager.LayoutParams(displayMetrics.widthPixels, PrefStore.getInt("ps"),
                    windowType, windowFlags, PixelFormat.TRANSLUCENT);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                CompatApi.setLayoutAlwaysInCutout(params);
            }
            params.gravity = (Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            getWindowManager().addView(topView, params);
            params.gravity = (Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            getWindowManager().addView(bottomView, params);

            // Only leftView carries the system-UI visibility and insets listeners, so each rebuild
            // has to attach them to the new leftView again, as done here.
            this.leftView.setOnSystemUiVisibilityChangeListener(new SystemUiVisibilityListener(this));
            this.leftView.setOnApplyWindowInsetsListener(new WindowInsetsListener(this));
            needsViewSetup = false;
        }

        // The guard skips this block if a pass is already inside it.
        if (!updatePending) {
            updatePending = true;

            // Metrics are reread on every pass, not only on rebuild, so a rotation since the last
            // call is picked up before layout.
            getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);

            try {
                // Placement runs later on the handler's thread, using the rotation captured now
                // and code 1.
                handler.post(new DispatchRunnable(rotation, 1, this));
            } catch (Exception e) {
                updatePending = false;
                createOverlays(getWindowManager().getDefaultDisplay().getRotation());
            }
            // post returns at once, so the flag is cleared before the posted task runs; it blocks
            // re-entry only while this block executes.
            updatePending = false;
        }
    }

    /**
     * Makes the bottom strip visible; the catch makes the call a no-op while the view is null.
     */
    public final void showBottom() {
        try {
            bottomView.setVisibility(View.VISIBLE);
        } catch (Exception ignored) {
        }
    }

    /**
     * Binding is not offered: bindService callers receive no interface, and the service is driven
     * through start intents, broadcasts and preference changes.
     */
    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final void onCreate() {
        // The handler is created before anything else, so the delayed runnables, createOverlays
        // and the display listener can all use it.
        handler = new Handler();
        super.onCreate();
        // pe is cleared each time the service is created.
        PrefStore.putBoolean("pe", false);
        SharedPreferences prefs = getSharedPreferences(PreferenceNames.defaultName(this), MODE_PRIVATE);
        prefs.registerOnSharedPreferenceChangeListener(this);

        // Forces createOverlays to build and add the views on its first run.
        needsViewSetup = true;

        if (Build.DEVICE.equals("angler")) {
            isHuaweiDevice = false;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            isHuaweiDevice = false;
        } else {
            isHuaweiDevice = Build.MANUFACTURER.equalsIgnoreCase("huawei") ||
                    Build.MANUFACTURER.equalsIgnoreCase("honor");
        }

        // Calls startForeground with id 2001 early, because a service started with
        // startForegroundService on API 26 and up is stopped if it does not call this in time.
        startForeground(2001, createNotification());

        // ServiceRunnable with code 1 runs 250 ms later on a fresh handler.
        new Handler().postDelayed(new ServiceRunnable(this, 1), 250);

        IntentFilter snoozeFilter = new IntentFilter("flar2.edgeblock.ACTION_TOGGLE_SNOOZE");
        // The receiver is created once per instance, and registration goes through NotificationApi
        // with the toggle-snooze filter.
        if (snoozeReceiver == null) {
            snoozeReceiver = new DispatchingReceiver(0, this);
        }
        NotificationApi.registerServiceReceiver(this, snoozeReceiver, snoozeFilter);

        // Display events arrive on the handler made at the start of onCreate, which is on the main
        // thread.
        displayListener = new DisplayChangeListener(this);
        Objects.requireNonNull((DisplayManager) getSystemService(zovfmR.BinVDwUik)).registerDisplayListener(displayListener, handler);
    }

    /**
     * Undoes what onCreate set up and detaches the strips.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        removeOverlays();
        SharedPreferences prefs = getSharedPreferences(PreferenceNames.defaultName(this), MODE_PRIVATE);
        prefs.unregisterOnSharedPreferenceChangeListener(this);
        if (displayListener != null) {
            Objects.requireNonNull((DisplayManager) getSystemService(Context.DISPLAY_SERVICE)).unregisterDisplayListener(displayListener);
        }
        // The null checks skip the listener and the receiver if onCreate never created them.
        if (snoozeReceiver != null) unregisterReceiver(snoozeReceiver);
    }

    /**
     * A change to any key, including keys this service writes itself, triggers a createOverlays
     * pass for the current rotation. needsViewSetup is not set here, so the views are only
     * repositioned.
     */
    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        createOverlays(getWindowManager().getDefaultDisplay().getRotation());
    }

    /**
     * An intent whose action equals the stop constant detaches the strips, leaves the foreground
     * state, stops the service and broadcasts ACTION_SERVICE_STOPPED. Any other start, including
     * the null intent that START_STICKY restarts pass in, resets START_RESET_KEY, isFullScreen and
     * isGestureNav, runs createOverlays and broadcasts ACTION_SERVICE_STARTED.
     */
    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && EgFMTU.rYfGXXqBC.equals(intent.getAction())) {
            removeOverlays();
            // Passing true also removes the ongoing notification.
            stopForeground(true);
            stopSelf();
            LocalBroadcasts.getInstance(this).sendBroadcast(new Intent("flar2.edgeblock.ACTION_SERVICE_STOPPED"));
        } else {
            PrefStore.putBoolean(ServiceKeys.START_RESET_KEY, false);
            isFullScreen = false;
            isGestureNav = false;
            createOverlays(getWindowManager().getDefaultDisplay().getRotation());
            LocalBroadcasts.getInstance(this).sendBroadcast(new Intent("flar2.edgeblock.ACTION_SERVICE_STARTED"));
        }
        return START_STICKY;
    }

    /**
     * Makes the left strip visible; the catch makes the call a no-op while the view is null.
     */
    public final void showLeft() {
        try {
            leftView.setVisibility(View.VISIBLE);
        } catch (Exception ignored) {
        }
    }

    /**
     * Same null-tolerant pattern, for the right strip.
     */
    public final void showRight() {
        try {
            rightView.setVisibility(View.VISIBLE);
        } catch (Exception ignored) {
        }
    }

    /**
     * Same null-tolerant pattern, for the top strip.
     */
    public final void showTop() {
        try {
            topView.setVisibility(View.VISIBLE);
        } catch (Exception ignored) {
        }
    }
}
