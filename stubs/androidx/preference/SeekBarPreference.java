// Stand-in for androidx.preference.SeekBarPreference: an int from 0 to android:max set with a seek bar;
// the value is stored when the user lets go.
package androidx.preference;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.SeekBar;

public class SeekBarPreference extends Preference {

    int max;

    public SeekBarPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void read(TypedArray t) {
        // Only android:max is read here (default 100, as in AndroidX); AndroidX also reads min,
        // seekBarIncrement and showSeekBarValue.
        max = t.getInt(at(android.R.attr.max), 100);
    }

    @Override
    protected Object defaultValue(TypedArray t, int index) {
        return t.getInt(index, 0);
    }

    @Override
    protected void addWidget(LinearLayout row, LinearLayout text) {
        SeekBar bar = new SeekBar(mContext);
        bar.setMax(max);
        bar.setProgress(prefs().getInt(mKey, 0));
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (!change(seekBar.getProgress())) {
                    seekBar.setProgress(prefs().getInt(mKey, 0));
                }
            }
        });
        text.addView(bar);
    }
}
