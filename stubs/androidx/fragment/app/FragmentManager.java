// Stand-in for androidx.fragment.app.FragmentManager: runs each fragment's lifecycle and puts its view
// into its container view.
package androidx.fragment.app;

import android.view.ViewGroup;

import java.util.ArrayList;

import ui.HostActivity;

public class FragmentManager {

    private final HostActivity activity;
    private final ArrayList<Fragment> fragments = new ArrayList<>();

    public FragmentManager(HostActivity activity) {
        this.activity = activity;
    }

    // Creates the fragment's view the first time, then shows it in the container.
    public void attach(ViewGroup container, Fragment fragment) {
        if (fragment.view == null) {
            fragment.host = activity;
            fragments.add(fragment);
            fragment.onAttach(activity);
            fragment.onCreate(null);
            fragment.view = fragment.onCreateView(activity.getLayoutInflater(), container, null);
            if (fragment.view == null) {
                return;
            }
        }
        container.addView(fragment.view);
    }

    /**
     * The library replaces fragments through a FragmentTransaction committed later; this stub
     * destroys the old fragments and attaches the new one at once, without onStart or onResume.
     */
    public void replace(int containerViewId, Fragment fragment) {
        ViewGroup container = activity.findViewById(containerViewId);
        for (Fragment old : new ArrayList<>(fragments)) {
            if (old.view != null && old.view.getParent() == container) {
                remove(old);
            }
        }
        attach(container, fragment);
    }

    public void remove(Fragment fragment) {
        if (fragments.remove(fragment)) {
            if (fragment.view != null && fragment.view.getParent() != null) {
                ((ViewGroup) fragment.view.getParent()).removeView(fragment.view);
            }
            fragment.onDestroy();
            fragment.host = null;
        }
    }

    public void destroy() {
        for (Fragment fragment : new ArrayList<>(fragments)) {
            remove(fragment);
        }
    }
}
