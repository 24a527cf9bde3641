/*
 * Plays two roles, chosen by the constructor and stored in mode. In mode 0, data is a
 * BillingRepository, and activation refreshes product details at most every four hours. In mode 1,
 * data is a SafeIterableMap of sources that are observed only while this has active observers, in
 * the manner of MediatorLiveData. Since data holds either object, every access casts it according
 * to mode.
 */
package app.billing;

import android.os.SystemClock;

import androidx.arch.core.internal.SafeIterableMap;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Source;

import java.util.Iterator;
import java.util.Map;

public class MediatorData extends MutableLiveData {
    public final int mode;
    public Object data;

    public MediatorData() {
        super();
        this.mode = 1;
        this.data = new SafeIterableMap();
    }

    /**
     * Used for the per-product skuMediators; addSource must not be called on this mode, because
     * data is not a map.
     */
    public MediatorData(BillingRepository billingRepository) {
        super();
        this.mode = 0;
        this.data = billingRepository;
    }

    public MediatorData(Object data) {
        super(data);
        this.mode = 1;
        this.data = new SafeIterableMap();
    }

    @Override
    public final void onActive() {
        switch (this.mode) {
            case 0:
                // Refreshes only when more than 14400000 ms have passed. lastQueryTime is set
                // before querying so that quick re-activations do not query twice, and i then
                // overwrites it with the outcome.
                if (SystemClock.elapsedRealtime() - ((BillingRepository) this.data).lastQueryTime > 14400000) {
                    BillingRepository billingRepository = (BillingRepository) this.data;
                    billingRepository.lastQueryTime = SystemClock.elapsedRealtime();
                    billingRepository.queryProductDetails();
                    return;
                }
                return;
            // Every mode other than 0 subscribes all sources when the first observer becomes
            // active.
            default:
                Iterator it = ((SafeIterableMap) this.data).iterator();
                while (true) {
                    if (it.hasNext()) {
                        Source source = (Source) ((Map.Entry) it.next()).getValue();
                        source.mLiveData.observeForever(source);
                    } else {
                        return;
                    }
                }
        }
    }

    @Override
    public void onInactive() {
        switch (this.mode) {
            // Only mode 1 unsubscribes its sources; mode 0 has nothing to undo.
            case 1:
                Iterator it = ((SafeIterableMap) this.data).iterator();
                while (true) {
                    if (it.hasNext()) {
                        Source source = (Source) ((Map.Entry) it.next()).getValue();
                        source.mLiveData.removeObserver(source);
                    } else {
                        return;
                    }
                }
            default:
                return;
        }
    }

    /**
     * Adds each LiveData at most once. Re-adding it with the same observer does nothing, while a
     * different observer throws. A new entry is appended by hand to the tail of the map's linked
     * list. It is observed immediately only when this already has active observers; otherwise
     * onActive subscribes it later.
     */
    public void addSource(LiveData liveData, Observer onChanged) {
        if (liveData == null) {
            throw new NullPointerException("source cannot be null");
        }
        Source source = new Source(liveData, onChanged);
        SafeIterableMap sources = (SafeIterableMap) this.data;
        SafeIterableMap.Entry existing = sources.get(liveData);
        Object obj = null;
        if (existing != null) {
            obj = existing.mValue;
        } else {
            SafeIterableMap.Entry newEntry = new SafeIterableMap.Entry(liveData, source);
            sources.mSize++;
            SafeIterableMap.Entry tail = sources.mEnd;
            if (tail == null) {
                sources.mStart = newEntry;
                sources.mEnd = newEntry;
            } else {
                tail.mNext = newEntry;
                newEntry.mPrevious = tail;
                sources.mEnd = newEntry;
            }
        }
        Source previous = (Source) obj;
        if (previous == null || previous.mObserver == onChanged) {
            if (previous == null) {
                int activeCount = this.mActiveCount;
                if (activeCount > 0) {
                    liveData.observeForever(source);
                }
            }
        } else {
            throw new IllegalArgumentException("This source was already added with the different observer");
        }
    }
}
