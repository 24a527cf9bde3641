// Stand-in for androidx.core.content.ContextCompat.getColor and Material's MaterialColors.getColor:
// a colour from a resource, or from a theme attribute.
package compat;

import android.content.Context;
import android.util.TypedValue;

public class ColorCompat {

    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }

    public static int resolveColor(Context context, int attr, int defaultColor) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            return defaultColor;
        }
        if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return value.data;
        }
        return value.resourceId != 0 ? context.getColor(value.resourceId) : defaultColor;
    }
}
