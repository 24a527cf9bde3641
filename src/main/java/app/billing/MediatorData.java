package app.billing;

import android.os.SystemClock;

import androidx.lifecycle.A_2;
import androidx.lifecycle.y_2;
import androidx.lifecycle.z_2;

import java.util.Iterator;
import java.util.Map;

public class MediatorData extends z_2 {
    public final int mode;
    public Object data;

    public MediatorData() {
        super();
        this.mode = 1;
        this.data = new o.f_2();
    }

    public MediatorData(BillingRepository billingRepository) {
        super();
        this.mode = 0;
        this.data = billingRepository;
    }

    public MediatorData(Object data) {
        super(data);
        this.mode = 1;
        this.data = new o.f_2();
    }

    @Override
    public final void f() {
        switch (this.mode) {
            case 0:
                if (SystemClock.elapsedRealtime() - ((BillingRepository) this.data).lastQueryTime > 14400000) {
                    BillingRepository billingRepository = (BillingRepository) this.data;
                    billingRepository.lastQueryTime = SystemClock.elapsedRealtime();
                    billingRepository.queryProductDetails();
                    return;
                }
                return;
            default:
                Iterator it = ((o.f_2) this.data).iterator();
                while (true) {
                    o.b_2 entries = (o.b_2) it;
                    if (entries.hasNext()) {
                        y_2 source = (y_2) ((Map.Entry) entries.next()).getValue();
                        source.a.e(source);
                    } else {
                        return;
                    }
                }
        }
    }

    @Override
    public void g() {
        switch (this.mode) {
            case 1:
                Iterator it = ((o.f_2) this.data).iterator();
                while (true) {
                    o.b_2 entries = (o.b_2) it;
                    if (entries.hasNext()) {
                        y_2 source = (y_2) ((Map.Entry) entries.next()).getValue();
                        source.a.i(source);
                    } else {
                        return;
                    }
                }
            default:
                return;
        }
    }

    public void addSource(z_2 liveData, A_2 onChanged) {
        if (liveData == null) {
            throw new NullPointerException("source cannot be null");
        }
        y_2 source = new y_2(liveData, onChanged);
        o.f_2 sources = (o.f_2) this.data;
        o.c_2 existing = sources.e(liveData);
        Object obj = null;
        if (existing != null) {
            obj = existing.b;
        } else {
            o.c_2 newEntry = new o.c_2(liveData, source);
            sources.d++;
            o.c_2 tail = sources.b;
            if (tail == null) {
                sources.a = newEntry;
                sources.b = newEntry;
            } else {
                tail.c = newEntry;
                newEntry.d = tail;
                sources.b = newEntry;
            }
        }
        y_2 previous = (y_2) obj;
        if (previous == null || previous.b == onChanged) {
            if (previous == null) {
                int activeCount = this.c;
                if (activeCount > 0) {
                    liveData.e(source);
                }
            }
        } else {
            throw new IllegalArgumentException("This source was already added with the different observer");
        }
    }
}
