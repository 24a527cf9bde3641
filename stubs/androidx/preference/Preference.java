// Stand-in for androidx.preference.Preference: one row of a settings list (icon, title, summary), bound to
// a key of the default SharedPreferences. Fields keep the names the callers use: a = context, k = icon,
// j = icon resource, l = key, e_3 = change listener, f = click listener; a row without one starts its
// <intent>, if it has one.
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

import callbacks.PurchaseListener;

import f0.n_2;

import java.util.Arrays;

import prefscreen.PreferenceNames;

public class Preference {

    static final int[] ATTRS = {android.R.attr.icon, android.R.attr.title, android.R.attr.summary,
            android.R.attr.key, android.R.attr.defaultValue, android.R.attr.entries,
            android.R.attr.entryValues, android.R.attr.max};

    static {
        Arrays.sort(ATTRS);
    }

    public Context a;
    public Drawable k;
    public int j;
    public String l;
    public CharSequence title;
    public CharSequence summary;
    public boolean visible = true;
    public PurchaseListener e_3;
    public n_2 f;
    public Intent intent;
    public PreferenceFragmentCompat fragment;

    public Preference(Context context, AttributeSet attrs) {
        a = context;
        TypedArray t = context.obtainStyledAttributes(attrs, ATTRS);
        j = t.getResourceId(at(android.R.attr.icon), 0);
        title = t.getText(at(android.R.attr.title));
        summary = t.getText(at(android.R.attr.summary));
        l = t.getString(at(android.R.attr.key));
        read(t);
        int index = at(android.R.attr.defaultValue);
        Object defaultValue = t.hasValue(index) ? defaultValue(t, index) : null;
        t.recycle();
        // The default is stored once, when the key has no value yet.
        if (defaultValue != null && !prefs().contains(l)) {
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
        return a.getSharedPreferences(PreferenceNames.defaultName(a), Context.MODE_PRIVATE);
    }

    void persist(Object value) {
        SharedPreferences.Editor editor = prefs().edit();
        if (value instanceof Boolean) {
            editor.putBoolean(l, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(l, (Integer) value);
        } else {
            editor.putString(l, String.valueOf(value));
        }
        editor.apply();
    }

    // Asks the change listener, then stores the value.
    protected boolean change(Object value) {
        if (e_3 != null && !e_3.onPreferenceChange(this, value)) {
            return false;
        }
        persist(value);
        j();
        return true;
    }

    public Drawable f() {
        if (k == null && j != 0) {
            k = a.getDrawable(j);
        }
        return k;
    }

    public void x(boolean visible) {
        this.visible = visible;
        j();
    }

    public void z(CharSequence summary) {
        this.summary = summary;
        j();
    }

    public void j() {
        if (fragment != null) {
            fragment.render();
        }
    }

    Preference find(String key) {
        return key.equals(l) ? this : null;
    }

    protected void onClick() {
    }

    void show(LinearLayout list) {
        LinearLayout row = new LinearLayout(a);
        int pad = (int) (16 * a.getResources().getDisplayMetrics().density);
        row.setPadding(pad, pad * 3 / 4, pad, pad * 3 / 4);
        row.setGravity(Gravity.CENTER_VERTICAL);
        if (f() != null) {
            ImageView icon = new ImageView(a);
            icon.setImageDrawable(k);
            icon.setPadding(0, 0, pad, 0);
            row.addView(icon);
        }
        LinearLayout text = new LinearLayout(a);
        text.setOrientation(LinearLayout.VERTICAL);
        row.addView(text, new LinearLayout.LayoutParams(0, -2, 1f));
        TextView titleView = new TextView(a);
        titleView.setTextAppearance(android.R.style.TextAppearance_Material_Subhead);
        titleView.setText(title);
        text.addView(titleView);
        if (summary != null) {
            TextView summaryView = new TextView(a);
            summaryView.setText(summary);
            text.addView(summaryView);
        }
        addWidget(row, text);
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Preference.this.onClick();
                if (f != null) {
                    f.d(Preference.this);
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
