// Stand-in for androidx.fragment.app.FragmentPagerAdapter: gives a ViewPager one fragment per page,
// made once by getItem and kept.
package androidx.fragment.app;

import android.util.SparseArray;
import android.view.ViewGroup;


public abstract class FragmentPagerAdapter {

    private final FragmentManager fragmentManager;
    private final SparseArray<Fragment> fragments = new SparseArray<>();

    /**
     * The behavior argument is ignored in this stub; in AndroidX it chooses whether only the
     * current fragment is resumed.
     */
    public FragmentPagerAdapter(FragmentManager fragmentManager, int behavior) {
        this.fragmentManager = fragmentManager;
    }

    public abstract Fragment getItem(int position);

    public abstract int getCount();

    public void instantiateItem(ViewGroup container, int position) {
        Fragment fragment = fragments.get(position);
        if (fragment == null) {
            fragment = getItem(position);
            fragments.put(position, fragment);
        }
        fragmentManager.attach(container, fragment);
    }
}
