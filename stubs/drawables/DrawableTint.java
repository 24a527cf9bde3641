// Stand-in for androidx.core.graphics.drawable.DrawableCompat.setTint.
package drawables;

import android.graphics.drawable.Drawable;

public class DrawableTint {
    public static void setTint(Drawable drawable, int color) {
        drawable.setTint(color);
    }
}
