// Stand-in for androidx.core.view.ViewCompat.setElevation.
package views;

import android.view.View;

/**
 * Forwards to View.setElevation.
 */
public class ViewCompat {
    public static void setElevation(View view, float elevation) {
        view.setElevation(elevation);
    }
}
