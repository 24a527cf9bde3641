// Stand-in for com.jaredrummler.android.colorpicker.ColorPreferenceCompat: a row showing a colour; a
// click offers a set of colours to pick from.
package com.jaredrummler.android.colorpicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.preference.Preference;

public class ColorPreferenceCompat extends Preference {

    static final int[] COLORS = {Color.RED, 0xFFFF9800, Color.YELLOW, Color.GREEN, Color.CYAN,
            Color.BLUE, 0xFF9C27B0, Color.MAGENTA, Color.WHITE, Color.GRAY, Color.BLACK};

    public ColorPreferenceCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected Object defaultValue(TypedArray t, int index) {
        return t.getInt(index, Color.BLACK);
    }

    @Override
    protected void addWidget(LinearLayout row, LinearLayout text) {
        View swatch = new View(mContext);
        swatch.setBackgroundColor(prefs().getInt(mKey, Color.BLACK));
        int size = (int) (32 * mContext.getResources().getDisplayMetrics().density);
        row.addView(swatch, new LinearLayout.LayoutParams(size, size));
    }

    @Override
    protected void onClick() {
        CharSequence[] labels = new CharSequence[COLORS.length];
        for (int i = 0; i < COLORS.length; i++) {
            SpannableString label = new SpannableString("\u25A0 #" + String.format("%06X", COLORS[i] & 0xFFFFFF));
            label.setSpan(new ForegroundColorSpan(COLORS[i]), 0, 1, 0);
            labels[i] = label;
        }
        // Offers only these eleven colours, with no custom picker as in the library's
        // ColorPickerDialog.
        new AlertDialog.Builder(mContext).setTitle(title).setItems(labels, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                change(COLORS[which]);
            }
        }).show();
    }
}
