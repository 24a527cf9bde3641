// Stand-in for Material's ElevationOverlayProvider: in night mode a surface is lightened more the
// higher it stands; in day mode its colour is kept.
package elevation;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;

public class ElevationOverlay {

    private final boolean night;
    private final float density;

    public ElevationOverlay(Context context) {
        night = (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
        density = context.getResources().getDisplayMetrics().density;
    }

    public int compositeColor(int color, float elevation) {
        if (!night || elevation <= 0f) {
            return color;
        }
        // A white veil from 4% (1dp) up to at most 16%.
        float veil = Math.min(0.16f, 0.03f + 0.01f * elevation / density);
        return Color.argb(Color.alpha(color),
                Math.round(Color.red(color) + (255 - Color.red(color)) * veil),
                Math.round(Color.green(color) + (255 - Color.green(color)) * veil),
                Math.round(Color.blue(color) + (255 - Color.blue(color)) * veil));
    }
}
