// Stand-in for androidx.core.app.ActivityCompat.requestPermissions: the framework asks the user.
package compat;

import android.app.Activity;

public class ActivityHelper {
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        // Skips ActivityCompat's empty-name check.
        activity.requestPermissions(permissions, requestCode);
    }
}
