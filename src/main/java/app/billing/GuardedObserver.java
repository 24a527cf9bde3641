/*
 * Wraps an observer so that each SingleLiveEvent value is delivered once: the first onChanged to
 * flip pending from true to false forwards it, and later calls are dropped.
 */
package app.billing;

import androidx.lifecycle.Observer;

public final class GuardedObserver implements Observer {
    public final SingleLiveEvent liveData;
    public final Observer observer;

    public GuardedObserver(SingleLiveEvent SingleLiveEvent, Observer observer) {
        this.liveData = SingleLiveEvent;
        this.observer = observer;
    }

    @Override
    public void onChanged(Object obj) {
        if (this.liveData.pending.compareAndSet(true, false)) {
            this.observer.onChanged(obj);
        }
    }
}
