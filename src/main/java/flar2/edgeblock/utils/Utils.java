/*
 * Device and app checks shared by the screens and the service. Two lists of makers drive
 * isFeatureAvailable and isNavBarHideable through one exact-match helper on Build.MANUFACTURER.
 * INTENTS holds the explicit vendor screens that go with the first list. isServiceRunning looks
 * for EdgeBlockService by class name among the running services, and serviceState turns that
 * answer into status text. getKey hashes the signing certificate, and getChainName reverses a
 * string.
 */
package flar2.edgeblock.utils;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Base64;

import flar2.edgeblock.EdgeBlockService;
import flar2.edgeblock.R;

import java.security.MessageDigest;
import java.util.Locale;

public class Utils {

    /** Vendor screens that let the user allow auto start or lift battery limits for the app. */
    public static final Intent[] INTENTS = {
            settingsIntent("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"),
            settingsIntent("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"),
            settingsIntent("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity"),
            settingsIntent("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"),
            settingsIntent("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"),
            settingsIntent("com.asus.mobilemanager", "com.asus.mobilemanager.MainActivity"),
    };

    /** Makers whose phones have one of the screens above. */
    private static final String[] AUTO_START_MAKERS = {"xiaomi", "huawei", "honor", "oppo", "vivo", "asus"};

    /** Makers whose phones let the user hide the navigation bar. */
    private static final String[] HIDEABLE_NAV_BAR_MAKERS = {"samsung", "huawei", "honor", "xiaomi", "oneplus"};

    private static Intent settingsIntent(String packageName, String className) {
        // An explicit component intent: starting it throws ActivityNotFoundException on phones
        // where that vendor screen is absent, so callers must expect that.
        return new Intent().setComponent(new ComponentName(packageName, className));
    }

    private static boolean madeByOneOf(String[] makers) {
        // Locale.ROOT keeps the lowercasing the same in every locale. The match is exact, so
        // "Xiaomi" passes as "xiaomi" but a longer maker string such as "xiaomi inc" does not, and
        // a null maker matches nothing.
        String maker = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase(Locale.ROOT);
        for (String name : makers) {
            if (maker.equals(name)) return true;
        }
        return false;
    }

    /** True on devices with a vendor auto-start screen (see INTENTS). */
    public static boolean isFeatureAvailable() {
        return madeByOneOf(AUTO_START_MAKERS);
    }

    /**
     * True when the maker is in HIDEABLE_NAV_BAR_MAKERS; the answer rests on the maker alone and
     * not on the device's current settings.
     */
    public static boolean isNavBarHideable() {
        return madeByOneOf(HIDEABLE_NAV_BAR_MAKERS);
    }

    public static boolean isServiceRunning(Context context) {
        return isServiceRunning(EdgeBlockService.class, context);
    }

    @SuppressWarnings("deprecation")
    public static boolean isServiceRunning(Class<?> serviceClass, Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE puts no cap on the list; since Android 8.0 the call returns only the
        // caller's own services, and that is enough here because only this app's service is looked
        // for.
        for (ActivityManager.RunningServiceInfo info : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(info.service.getClassName())) return true;
        }
        return false;
    }

    /** R.string.service_running while EdgeBlockService runs, else an empty text. */
    public static String serviceState(Context context) {
        // Returns the empty string rather than null when the service is not running, so a caller
        // can set the result as text directly.
        return isServiceRunning(context) ? context.getString(R.string.service_running) : "";
    }

    public static void applyColor(Drawable drawable, int color) {
        // setTint changes the drawable object itself, so every view drawing this same instance,
        // such as SharedDrawables.icon, shows the new colour.
        drawable.setTint(color);
    }

    public static String getChainName(String name) {
        // Reverses the characters, so "abc" becomes "cba"; a null name throws
        // NullPointerException.
        return new StringBuilder(name).reverse().toString();
    }

    /** Base64 of the SHA-256 of the app's signing certificate. */
    @SuppressWarnings("deprecation")
    public static String getKey(Context context) throws Exception {
        PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        // Only the first signer's certificate is hashed; if the package is not found,
        // getPackageInfo throws NameNotFoundException, which the throws clause passes on to the
        // caller.
        digest.update(info.signatures[0].toByteArray());
        // SHA-256 gives 32 bytes, so the result is always 44 Base64 characters, and NO_WRAP keeps
        // a line break off the end.
        return Base64.encodeToString(digest.digest(), Base64.NO_WRAP);
    }
}
