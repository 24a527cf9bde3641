// Stand-in for androidx.preference.PreferenceGroup: a preference that holds others; it may show only its
// first rows and an expand button.
package androidx.preference;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;

import prefui.ExpandListener;

public class PreferenceGroup extends Preference {

    public final ArrayList<Preference> children = new ArrayList<>();
    public int initialExpandedChildrenCount = Integer.MAX_VALUE;
    public ExpandListener mOnExpandButtonClickListener;

    public PreferenceGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean removePreference(Preference preference) {
        boolean removed = children.remove(preference);
        notifyChanged();
        return removed;
    }

    public void setInitialExpandedChildrenCount(int count) {
        initialExpandedChildrenCount = count;
        notifyChanged();
    }

    @Override
    Preference find(String key) {
        if (key.equals(mKey)) {
            return this;
        }
        for (Preference child : children) {
            Preference found = child.find(key);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    void showChildren(LinearLayout list) {
        int shown = 0;
        for (Preference child : children) {
            if (!child.visible) {
                continue;
            }
            if (shown++ == initialExpandedChildrenCount) {
                Preference expand = new Preference(mContext, null) {
                    @Override
                    protected void onClick() {
                        initialExpandedChildrenCount = Integer.MAX_VALUE;
                        if (mOnExpandButtonClickListener != null) {
                            mOnExpandButtonClickListener.onExpandButtonClick();
                        }
                        PreferenceGroup.this.notifyChanged();
                    }
                };
                // Shows no summary in this stub; AndroidX's expand button lists the titles of the
                // hidden rows as its summary.
                expand.title = "Advanced";
                expand.show(list);
                return;
            }
            child.show(list);
        }
    }
}
