// Stand-in for androidx.core.content.ContextCompat.getDrawable: a drawable from a resource.
package compat;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class ContextResources {
    public static Drawable getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }
}
