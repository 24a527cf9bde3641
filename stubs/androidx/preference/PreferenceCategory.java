// Stand-in for androidx.preference.PreferenceCategory: a titled section of rows.
package androidx.preference;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import compat.ColorCompat;

public class PreferenceCategory extends PreferenceGroup {

    public PreferenceCategory(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    void show(LinearLayout list) {
        if (title != null) {
            // Here a plain TextView with 16dp padding, while AndroidX inflates a themed category
            // layout.
            TextView header = new TextView(mContext);
            int pad = (int) (16 * mContext.getResources().getDisplayMetrics().density);
            header.setPadding(pad, pad, pad, pad / 4);
            header.setTextColor(ColorCompat.resolveColor(mContext, android.R.attr.colorAccent, Color.GRAY));
            header.setText(title);
            list.addView(header);
        }
        showChildren(list);
    }
}
