/*
 * Static pass-through helpers for newer platform calls: accessibility hint text and actions,
 * canvas clipping, configuration color mode, notification channel setup, foreground service starts
 * and broadcast receiver registration with flags. Most methods forward straight to one platform
 * call, while the channel helpers fix importance, lockscreen visibility or channel id themselves.
 * The two channel factories differ in importance and id, and postChannel registers a built channel
 * with the NotificationManager.
 */
package app.callbacks;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.text.TextPaint;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.widget.lT.KDajx;

import com.google.android.material.appbar.AppBarLayout;

import flar2.edgeblock.EdgeBlockService;
import flar2.edgeblock.EdgeBlockTileService;
import flar2.edgeblock.MainActivity;

import app.compat.CompatReceiver;
import app.receivers.PlainReceiver;

public abstract class NotificationApi {
    public static AccessibilityNodeInfo.AccessibilityAction getMoveWindowAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_MOVE_WINDOW;
    }

    public static String getFontVariationSettings(TextPaint textPaint) {
        return textPaint.getFontVariationSettings();
    }

    public static boolean isShowingHintText(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.isShowingHintText();
    }

    public static void clipOutRect(Canvas canvas, RectF rectF) {
        // Removes the rectangle from the current clip, so later drawing skips that area until the
        // canvas state is restored.
        canvas.clipOutRect(rectF);
    }

    public static void setShowingHintTextCompat(AccessibilityNodeInfo accessibilityNodeInfo, boolean z) {
        accessibilityNodeInfo.setShowingHintText(z);
    }

    public static void setHintTextCompat(AccessibilityNodeInfo accessibilityNodeInfo, String str) {
        accessibilityNodeInfo.setHintText(str);
    }

    public static void setKeyboardNavigationClusterCompat(AppBarLayout appBarLayout, boolean z) {
        appBarLayout.setKeyboardNavigationCluster(z);
    }

    public static boolean isInstantApp(PackageManager packageManager) {
        return packageManager.isInstantApp();
    }

    public static int getColorMode(Configuration configuration) {
        // colorMode packs wide-color-gamut and HDR bits; setColorMode overwrites all of them at
        // once.
        return configuration.colorMode;
    }

    public static void setColorMode(Configuration configuration, int i) {
        configuration.colorMode = i;
    }

    public static void setShowBadgeEnabled(NotificationChannel notificationChannel) {
        notificationChannel.setShowBadge(true);
    }

    public static void setMinImportance(NotificationChannel notificationChannel) {
        // 1 is NotificationManager.IMPORTANCE_MIN: no sound and no status bar icon.
        notificationChannel.setImportance(1);
    }

    public static void setChannelName(NotificationChannel notificationChannel, String str) {
        notificationChannel.setName(str);
    }

    public static void disableVibration(NotificationChannel notificationChannel) {
        notificationChannel.enableVibration(false);
    }

    public static void setPrivateLockscreenVisibility(NotificationChannel notificationChannel) {
        // 0 is Notification.VISIBILITY_PRIVATE, so the lock screen hides the notification's
        // content.
        notificationChannel.setLockscreenVisibility(0);
    }

    public static void setPublicLockscreenVisibility(NotificationChannel notificationChannel) {
        // 1 is Notification.VISIBILITY_PUBLIC, so the lock screen shows the whole notification.
        notificationChannel.setLockscreenVisibility(1);
    }

    public static CharSequence getChannelName(NotificationChannel notificationChannel) {
        return notificationChannel.getName();
    }

    public static NotificationChannel createHighImportanceChannel(String str) {
        // Importance 4 is IMPORTANCE_HIGH, which allows sound and heads-up display; the channel id
        // comes from a constant.
        return new NotificationChannel(KDajx.VZQgoQ, str, 4);
    }

    public static NotificationChannel getNotificationChannel(NotificationManager notificationManager) {
        // Returns null when no channel with that id has been created.
        return notificationManager.getNotificationChannel(KDajx.KnfuCHLepYy);
    }

    public static NotificationChannel createEdgeBlockChannel(String str) {
        // Lowest-importance channel (1, IMPORTANCE_MIN) under the literal id shown.
        return new NotificationChannel("EdgeBlock", str, 1);
    }

    public static void postChannel(NotificationManager notificationManager, NotificationChannel notificationChannel) {
        // Creating a channel whose id already exists does not duplicate it; the platform only
        // updates details such as its name.
        notificationManager.createNotificationChannel(notificationChannel);
    }

    public static void startForegroundCompat(Context context, Intent intent) {
        // The started service must call startForeground within the platform's time limit, or the
        // system stops it with an error.
        context.startForegroundService(intent);
    }

    public static void startTileForeground(EdgeBlockTileService edgeBlockTileService, Intent intent) {
        edgeBlockTileService.startForegroundService(intent);
    }

    public static void startActivityForeground(MainActivity mainActivity, Intent intent) {
        mainActivity.startForegroundService(intent);
    }

    public static void registerServiceReceiver(EdgeBlockService edgeBlockService, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        // Flag 2 is Context.RECEIVER_EXPORTED, so broadcasts from other apps can also reach this
        // receiver.
        edgeBlockService.registerReceiver(broadcastReceiver, intentFilter, 2);
    }

    public static void registerBillingReceiver(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, int i) {
        // Only senders holding the named permission can deliver here; the null scheduler runs
        // onReceive on the main thread.
        context.registerReceiver(broadcastReceiver, intentFilter, "com.google.android.finsky.permission.PLAY_BILLING_LIBRARY_BROADCAST", null, i);
    }

    public static void registerPlainReceiver(Context context, PlainReceiver receiver, IntentFilter intentFilter, int i) {
        context.registerReceiver(receiver, intentFilter, i);
    }

    public static Intent registerReceiverCompat(Context context, CompatReceiver receiver, IntentFilter intentFilter, int i) {
        // registerReceiver returns the current sticky broadcast matching the filter, or null when
        // there is none.
        return context.registerReceiver(receiver, intentFilter, i);
    }
}
