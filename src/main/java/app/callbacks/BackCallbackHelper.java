/*
 * Static wrappers around platform calls: getting an activity's back-invoked dispatcher, casting
 * untyped objects to dispatcher or callback types, registering and unregistering a back callback,
 * exposing an accessibility action constant, and revoking the notification permission. Callers get
 * a dispatcher first, register a callback on it, and later unregister that same callback instance.
 */
package app.callbacks;

import android.app.Activity;
import android.view.accessibility.AccessibilityNodeInfo;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import ui.HostActivity;

public abstract class BackCallbackHelper {

    public static AccessibilityNodeInfo.AccessibilityAction getShowTextSuggestionsAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TEXT_SUGGESTIONS;
    }

    public static OnBackInvokedCallback castBackCallback(Object object) {
        return (OnBackInvokedCallback) object;
    }

    public static OnBackInvokedDispatcher getBackDispatcher(Activity activity) {
        return activity.getOnBackInvokedDispatcher();
    }

    /**
     * The HostActivity overload does the same lookup for the app's own activity type, so callers
     * holding either type reach the same dispatcher.
     */
    public static OnBackInvokedDispatcher getBackDispatcher(HostActivity activity) {
        return activity.getOnBackInvokedDispatcher();
    }

    public static OnBackInvokedDispatcher castBackDispatcher(Object object) {
        return (OnBackInvokedDispatcher) object;
    }

    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        // PRIORITY_OVERLAY makes this callback run ahead of callbacks registered at the default
        // priority 0.
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, callback);
    }

    public static void unregisterBackCallback(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        // Removal matches the registered instance, so pass the same callback object that was given
        // to registerBackCallback.
        dispatcher.unregisterOnBackInvokedCallback(callback);
    }

    public static void revokePostNotificationsPermission(HostActivity activity) {
        // The platform revokes the permission only once the app process is killed, not at the
        // moment of this call.
        activity.revokeSelfPermissionOnKill("android.permission.POST_NOTIFICATIONS");
    }
}
