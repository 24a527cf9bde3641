// Stand-in for androidx.preference.Preference: one row of a settings list (icon, title, summary), bound to
// a key of the default SharedPreferences. A row without a click listener starts its <intent>, if it
// has one.
package androidx.preference;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Arrays;

import prefscreen.PreferenceNames;

public class Preference {

    // Asked before a preference stores a new value; false keeps the old one.
    public interface OnPreferenceChangeListener {
        boolean onPreferenceChange(Preference preference, Object newValue);
    }

    // Told when a preference row is clicked.
    public interface OnPreferenceClickListener {
        void onPreferenceClick(Preference preference);
    }

    static final int[] ATTRS = {android.R.attr.icon, android.R.attr.title, android.R.attr.summary,
            android.R.attr.key, android.R.attr.defaultValue, android.R.attr.entries,
            android.R.attr.entryValues, android.R.attr.max};

    static {
        Arrays.sort(ATTRS);
    }

    public Context mContext;
    public Drawable mIcon;
    public int mIconResId;
    public String mKey;
    public CharSequence title;
    public CharSequence summary;
    public boolean visible = true;
    public OnPreferenceChangeListener mOnChangeListener;
    public OnPreferenceClickListener mOnClickListener;
    public Intent intent;
    public PreferenceFragmentCompat fragment;

    public Preference(Context context, AttributeSet attrs) {
        mContext = context;
        TypedArray t = context.obtainStyledAttributes(attrs, ATTRS);
        mIconResId = t.getResourceId(at(android.R.attr.icon), 0);
        title = t.getText(at(android.R.attr.title));
        summary = t.getText(at(android.R.attr.summary));
        mKey = t.getString(at(android.R.attr.key));
        read(t);
        int index = at(android.R.attr.defaultValue);
        Object defaultValue = t.hasValue(index) ? defaultValue(t, index) : null;
        t.recycle();
        // The default is stored once, when the key has no value yet.
        if (defaultValue != null && !prefs().contains(mKey)) {
            persist(defaultValue);
        }
    }

    static int at(int attr) {
        return Arrays.binarySearch(ATTRS, attr);
    }

    protected void read(TypedArray t) {
    }

    protected Object defaultValue(TypedArray t, int index) {
        return null;
    }

    protected SharedPreferences prefs() {
        return mContext.getSharedPreferences(PreferenceNames.defaultName(mContext), Context.MODE_PRIVATE);
    }

    /**
     * Writes even when mKey is null; AndroidX persists only a preference that has a key and is
     * persistent.
     */
    void persist(Object value) {
        SharedPreferences.Editor editor = prefs().edit();
        if (value instanceof Boolean) {
            editor.putBoolean(mKey, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(mKey, (Integer) value);
        } else {
            editor.putString(mKey, String.valueOf(value));
        }
        editor.apply();
    }

    // Asks the change listener, then stores the value.
    protected boolean change(Object value) {
        if (mOnChangeListener != null && !mOnChangeListener.onPreferenceChange(this, value)) {
            return false;
        }
        persist(value);
        notifyChanged();
        return true;
    }

    public Drawable getIcon() {
        if (mIcon == null && mIconResId != 0) {
            mIcon = mContext.getDrawable(mIconResId);
        }
        return mIcon;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        notifyChanged();
    }

    public void setSummary(CharSequence summary) {
        this.summary = summary;
        notifyChanged();
    }

    /**
     * Redraws the whole list, where AndroidX updates only this row.
     */
    public void notifyChanged() {
        if (fragment != null) {
            fragment.render();
        }
    }

    Preference find(String key) {
        return key.equals(mKey) ? this : null;
    }

    protected void onClick() {
    }

    void show(LinearLayout list) {
        LinearLayout row = new LinearLayout(mContext);
        int pad = (int) (16 * mContext.getResources().getDisplayMetrics().density);
        row.setPadding(pad, pad * 3 / 4, pad, pad * 3 / 4);
        row.setGravity(Gravity.CENTER_VERTICAL);
        if (getIcon() != null) {
            ImageView icon = new ImageView(mContext);
            icon.setImageDrawable(mIcon);
            icon.setPadding(0, 0, pad, 0);
            row.addView(icon);
        }
        LinearLayout text = new LinearLayout(mContext);
        text.setOrientation(LinearLayout.VERTICAL);
        row.addView(text, new LinearLayout.LayoutParams(0, -2, 1f));
        TextView titleView = new TextView(mContext);
        titleView.setTextAppearance(android.R.style.TextAppearance_Material_Subhead);
        titleView.setText(title);
        text.addView(titleView);
        if (summary != null) {
            TextView summaryView = new TextView(mContext);
            summaryView.setText(summary);
            text.addView(summaryView);
        }
        addWidget(row, text);
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Preference.this.onClick();
                // The click listener returns void in this stub, so any listener keeps the intent
                // from starting; in AndroidX a listener that returns false lets the intent start.
                if (mOnClickListener != null) {
                    mOnClickListener.onPreferenceClick(Preference.this);
                } else if (intent != null) {
                    fragment.startActivity(intent);
                }
            }
        });
        list.addView(row);
    }

    protected void addWidget(LinearLayout row, LinearLayout text) {
    }
}
