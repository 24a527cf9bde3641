package app.billing;

import androidx.lifecycle.A_2;

public final class GuardedObserver implements A_2 {
    public final SingleLiveEvent liveData;
    public final A_2 observer;

    public GuardedObserver(SingleLiveEvent SingleLiveEvent, A_2 observer) {
        this.liveData = SingleLiveEvent;
        this.observer = observer;
    }

    @Override
    public void a(Object obj) {
        if (this.liveData.pending.compareAndSet(true, false)) {
            this.observer.a(obj);
        }
    }
}
