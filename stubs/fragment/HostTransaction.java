// Stand-in for androidx.fragment.app.FragmentTransaction (BackStackRecord): puts a fragment into a
// container view in place of the one there; commit runs it at once.
package fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class HostTransaction {

    private final FragmentManager manager;
    private int containerViewId;
    private Fragment fragment;

    public HostTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    /**
     * The tag is ignored here; the library's transaction stores it on the fragment.
     */
    public HostTransaction replace(int containerViewId, Fragment fragment, String tag) {
        this.containerViewId = containerViewId;
        this.fragment = fragment;
        return this;
    }

    public void commit(boolean allowStateLoss) {
        manager.replace(containerViewId, fragment);
    }
}
