/*
 * Receives broadcasts for two different owners, chosen by the kind given at construction: kind 0
 * serves the blocking service's snooze toggle, and any other kind updates MainActivity's main
 * switch and permission dialog. The target is cast to the type that kind requires, so a kind
 * paired with the wrong target throws ClassCastException on the first broadcast. Both branches
 * share the boolean preference "pps" in PrefStore, which the snooze branch flips and the activity
 * branch reads to pick the switch label. The static one-line helpers each wrap a single operation
 * that onReceive goes through, several repeated under numbered names.
 */
package app.callbacks;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.Display;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import app.fragment.BroadcastTarget;

import actions.text.BroadcastStrings;

import androidx.core.widget.lT.zovfmR;

import flar2.edgeblock.EdgeBlockService;
import flar2.edgeblock.MainActivity;
import flar2.edgeblock.R;

import settings.PrefStore;

public final class DispatchingReceiver extends BroadcastReceiver {
    /**
     * 0 requires an EdgeBlockService target; every other value requires a MainActivity.
     */
    public final int kind;
    public final Object target;

    public DispatchingReceiver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Auto-unboxing throws NullPointerException if the stored preference comes back null.
     */
    public static boolean booleanValueFirst(Boolean value) {
        return value;
    }

    public static boolean booleanValueSecond(Boolean value) {
        return value;
    }

    /**
     * commit writes synchronously and returns whether the write reached storage, unlike apply.
     */
    public static boolean commit(SharedPreferences.Editor editor) {
        return editor.commit();
    }

    public static WindowManager getWindowManager(EdgeBlockService service) {
        return service.getWindowManager();
    }

    public static void removeOverlays(EdgeBlockService service) {
        service.removeOverlays();
    }

    public static SharedPreferences.Editor edit(SharedPreferences preferences) {
        return preferences.edit();
    }

    /**
     * The literal or constant is the receiver, so a null intent action compares as false instead
     * of throwing.
     */
    public static boolean equalsFirst(String s, Object o) {
        return s.equals(o);
    }

    public static boolean equalsSecond(String s, Object o) {
        return s.equals(o);
    }

    public static boolean equalsThird(String s, Object o) {
        return s.equals(o);
    }

    public static boolean equalsFourth(String s, Object o) {
        return s.equals(o);
    }

    public static void disableBlocking(EdgeBlockService service) {
        service.disableBlocking();
    }

    public static void enableBlocking(EdgeBlockService service) {
        service.enableBlocking();
    }

    public static String getActionFirst(Intent intent) {
        return intent.getAction();
    }

    public static String getActionSecond(Intent intent) {
        return intent.getAction();
    }

    public static String getActionThird(Intent intent) {
        return intent.getAction();
    }

    public static String getActionFourth(Intent intent) {
        return intent.getAction();
    }

    public static String getActionFifth(Intent intent) {
        return intent.getAction();
    }

    public static String getActionSixth(Intent intent) {
        return intent.getAction();
    }

    public static String getActionSeventh(Intent intent) {
        return intent.getAction();
    }

    public static String getActionEighth(Intent intent) {
        return intent.getAction();
    }

    public static Display getDefaultDisplay(WindowManager manager) {
        return manager.getDefaultDisplay();
    }

    public static int getRotation(Display display) {
        return display.getRotation();
    }

    public static Object getSystemService(Context context, String s) {
        return context.getSystemService(s);
    }

    public static void onBroadcastReceived(BroadcastTarget broadcastTarget) {
        broadcastTarget.onBroadcastReceived();
    }

    public static void refreshBlocking(EdgeBlockService service) {
        service.refreshBlocking();
    }

    public static boolean isShowing(Dialog dialog) {
        return dialog.isShowing();
    }

    public static Notification createNotification(EdgeBlockService service) {
        return service.createNotification();
    }

    public static void createOverlays(EdgeBlockService service, int i) {
        service.createOverlays(i);
    }

    /**
     * Posting again under an id already shown replaces that notification instead of adding a
     * second one.
     */
    public static void postNotification(NotificationManager manager, int i, Notification notification) {
        manager.notify(i, notification);
    }

    public static SharedPreferences.Editor putBoolean(SharedPreferences.Editor editor, String s, boolean z) {
        return editor.putBoolean(s, z);
    }

    public static void setCheckedFirst(SwitchCompat compat, boolean z) {
        compat.setChecked(z);
    }

    public static void setCheckedSecond(SwitchCompat compat, boolean z) {
        compat.setChecked(z);
    }

    public static void setTextFirst(TextView view, int i) {
        view.setText(i);
    }

    public static void setTextSecond(TextView view, int i) {
        view.setText(i);
    }

    /**
     * Forwards the given context to the activity's overlay-permission dialog.
     */
    public static void refreshDialog(MainActivity activity, Context context) {
        activity.showOverlayPermissionDialog(context);
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        switch (kind) {
            case 0: {
                // The service's snooze toggle: flip "pps", take the strips down or bring them
                // back, and repost the notification with the other action.
                EdgeBlockService service = (EdgeBlockService) target;
                // Any other action reaching this receiver is ignored.
                if (!equalsFirst("flar2.edgeblock.ACTION_TOGGLE_SNOOZE", getActionFirst(intent))) return;
                // Value before the toggle: true, for example, writes false, calls enableBlocking
                // and so resumes blocking.
                boolean paused = booleanValueFirst(PrefStore.getBoolean("pps"));
                // commit finishes the write before the blocking change and the notification
                // rebuild that follow.
                commit(putBoolean(edit(PrefStore.sharedPrefs), "pps", !paused));
                if (paused) {
                    enableBlocking(service);
                } else {
                    disableBlocking(service);
                }
                NotificationManager manager = (NotificationManager) getSystemService(service, Context.NOTIFICATION_SERVICE);
                // Id 2001 is the same id ServiceRunnable notifies with, so this replaces the
                // service's existing notification.
                postNotification(manager, 2001, createNotification(service));
                return;
            }
            default: {
                // MainActivity's local receiver for the service's broadcasts.
                MainActivity activity = (MainActivity) target;
                if (equalsFirst(BroadcastStrings.ACTION_UPDATE, getActionFirst(intent))) {
                    // The switch turns on in both cases; the label is paused or on depending on
                    // the current "pps" value.
                    setCheckedFirst(activity.edgeSwitch, true);
                    setTextFirst(activity.edgeSwitch, booleanValueSecond(PrefStore.getBoolean("pps"))
                            ? R.string.switch_text_paused : R.string.switch_text_on);
                } else if (equalsSecond("flar2.edgeblock.ACTION_SERVICE_STOPPED", getActionSecond(intent))) {
                    // A stopped service shows the switch off regardless of "pps".
                    setCheckedSecond(activity.edgeSwitch, false);
                    setTextSecond(activity.edgeSwitch, R.string.switch_text_off);
                } else if (equalsThird(zovfmR.HYOnE, getActionThird(intent))) {
                    // The dialog is static on MainActivity; a new one is requested only when none
                    // exists or the previous one is no longer showing, so dialogs do not stack.
                    if (MainActivity.dialog == null || !isShowing(MainActivity.dialog)) {
                        // A dialog needs the activity's window: the local broadcast hands on the app context.
                        refreshDialog(activity, activity);
                    }
                }
            }
        }
    }
}
