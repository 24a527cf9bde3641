// Stand-in for Google Play Billing (the library is not served on Maven Central): a merged helper
// of the bundled libraries; N gives a package's first install date, or null when the package is
// not installed.
package com.google.android.gms.internal.play_billing;

import android.content.pm.PackageManager;

import java.util.Date;

public class C_2 {
    public static Date N(PackageManager packageManager, String packageName) {
        try {
            return new Date(packageManager.getPackageInfo(packageName, 0).firstInstallTime);
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            return null;
        }
    }
}
