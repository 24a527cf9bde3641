// Stand-in for androidx.preference.PreferenceFragmentCompat: inflates a preference XML (tags are class
// names) into a tree and shows its rows in a scrolling list.
package androidx.preference;

import android.content.Context;
import android.content.Intent;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;

import java.util.ArrayDeque;

import org.xmlpull.v1.XmlPullParser;

public abstract class PreferenceFragmentCompat extends Fragment {

    private PreferenceScreen screen;
    private LinearLayout list;

    /**
     * Takes only rootKey in this stub; AndroidX's onCreatePreferences also takes the saved-state
     * Bundle.
     */
    public abstract void onCreatePreferences(String rootKey);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCreatePreferences(null);
    }

    public void setPreferencesFromResource(int preferencesResId, String rootKey) {
        ArrayDeque<Preference> open = new ArrayDeque<>();
        Preference root = null;
        try (XmlResourceParser parser = requireContext().getResources().getXml(preferencesResId)) {
            for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && parser.getName().equals("intent")) {
                    // The enclosing preference keeps its <intent>; parseIntent reads through its end tag.
                    open.peek().intent = Intent.parseIntent(requireContext().getResources(), parser, parser);
                } else if (event == XmlPullParser.START_TAG) {
                    String name = parser.getName();
                    Preference preference = (Preference) Class.forName(name.indexOf('.') < 0 ? "androidx.preference." + name : name)
                            .getConstructor(Context.class, AttributeSet.class).newInstance(requireContext(), parser);
                    preference.fragment = this;
                    if (root == null) {
                        root = preference;
                    } else {
                        ((PreferenceGroup) open.peek()).children.add(preference);
                    }
                    open.push(preference);
                } else if (event == XmlPullParser.END_TAG) {
                    open.pop();
                }
            }
        } catch (Exception e) {
            throw new InflateException(e);
        }
        // A rootKey that matches no preference leaves screen null and shows nothing, where
        // AndroidX throws IllegalArgumentException; a key that names a preference which is not a
        // screen throws ClassCastException here.
        screen = (PreferenceScreen) (rootKey == null ? root : root.find(rootKey));
        render();
    }

    public Preference findPreference(String key) {
        return screen == null ? null : screen.find(key);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScrollView scroll = new ScrollView(requireContext());
        scroll.setNestedScrollingEnabled(true);
        list = new LinearLayout(requireContext());
        list.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(list);
        render();
        return scroll;
    }

    void render() {
        if (list != null && screen != null) {
            list.removeAllViews();
            screen.showChildren(list);
        }
    }
}
