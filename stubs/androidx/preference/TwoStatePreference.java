// Stand-in for androidx.preference.TwoStatePreference: an on/off row; a click flips it.
package androidx.preference;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.Switch;

public class TwoStatePreference extends Preference {

    public TwoStatePreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isChecked() {
        return prefs().getBoolean(mKey, false);
    }

    public void setChecked(boolean checked) {
        persist(checked);
        notifyChanged();
    }

    @Override
    protected Object defaultValue(TypedArray t, int index) {
        return t.getBoolean(index, false);
    }

    @Override
    protected void onClick() {
        change(!isChecked());
    }

    @Override
    protected void addWidget(LinearLayout row, LinearLayout text) {
        // Every subclass gets a framework Switch here, while AndroidX's SwitchPreferenceCompat
        // shows a SwitchCompat.
        Switch widget = new Switch(mContext);
        widget.setChecked(isChecked());
        widget.setClickable(false);
        widget.setFocusable(false);
        row.addView(widget);
    }
}
