/*
 * LiveData that hands each value to a single delivery. setValue raises pending, and observe wraps
 * every observer in GuardedObserver, which clears the flag on first delivery. With several
 * observers only one receives each value, which is why observe logs a warning when an observer is
 * already active.
 */
package app.billing;

import android.util.Log;

import androidx.appcompat.view.menu.Jid.ypemeorWNQ;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SingleLiveEvent extends MediatorData {
    public final AtomicBoolean pending;

    public SingleLiveEvent() {
        this.pending = new AtomicBoolean(false);
    }

    @Override
    public final void observe(LifecycleOwner lifecycleOwner, Observer observer) {
        if (this.mActiveCount > 0) {
            Log.w("SingleMediatorLiveEvent", ypemeorWNQ.GWvFyTA);
        }
        super.observe(lifecycleOwner, new GuardedObserver(this, observer));
    }

    @Override
    public final void setValue(Object obj) {
        // The flag is raised before dispatch, so the GuardedObserver called during super.setValue
        // sees it.
        this.pending.set(true);
        super.setValue(obj);
    }
}
