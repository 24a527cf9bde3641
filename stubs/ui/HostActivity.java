// Stand-in for androidx.appcompat.app.AppCompatActivity (with FragmentActivity): an activity with a
// toolbar action bar over its content and a fragment manager.
package ui;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

public class HostActivity extends Activity implements LifecycleOwner {

    private final FragmentManager fragmentManager = new FragmentManager(this);
    private ActionBar actionBar;

    /**
     * Always builds a bar, whereas getSupportActionBar gives null under a NoActionBar theme.
     */
    public ActionBar getActionBarCompat() {
        if (actionBar == null) {
            actionBar = new ActionBar(this);
        }
        return actionBar;
    }

    public FragmentManager getFragmentHost() {
        return fragmentManager;
    }

    @Override
    protected void onDestroy() {
        fragmentManager.destroy();
        super.onDestroy();
    }
}
