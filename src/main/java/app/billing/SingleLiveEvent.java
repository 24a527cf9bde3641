package app.billing;

import android.util.Log;

import androidx.appcompat.view.menu.Jid.ypemeorWNQ;
import androidx.lifecycle.A_2;
import androidx.lifecycle.r_2;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SingleLiveEvent extends MediatorData {
    public final AtomicBoolean pending;

    public SingleLiveEvent() {
        this.pending = new AtomicBoolean(false);
    }

    @Override
    public final void d(r_2 lifecycleOwner, A_2 observer) {
        if (this.c > 0) {
            Log.w("SingleMediatorLiveEvent", ypemeorWNQ.GWvFyTA);
        }
        super.d(lifecycleOwner, new GuardedObserver(this, observer));
    }

    @Override
    public final void j(Object obj) {
        this.pending.set(true);
        super.j(obj);
    }
}
