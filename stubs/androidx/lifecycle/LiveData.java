// Stand-in for androidx.lifecycle.LiveData (not served by Maven Central).
// setValue (main thread) hands the value to every active observer that has not seen it; postValue
// sets the latest posted value on the main looper through setValue; onActive/onInactive are called
// when the count mActiveCount of active observers goes 0 -> 1 and 1 -> 0. Lifecycle is kept simple:
// an observer added through observe(owner, observer) is active from then on; when the owner is an
// Activity it is removed once that activity is destroyed (seen through the Application's activity
// callbacks), and an already destroyed activity adds nothing.
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Concrete in this stub; AndroidX's LiveData is abstract.
 */
public class LiveData {
    public static final Object NOT_SET = new Object();

    public volatile Object mData;
    public int mActiveCount;

    private int version = -1;
    private final Map<Observer, Wrapper> observers = new LinkedHashMap<>();
    private final Object postLock = new Object();
    private Object pendingPost = NOT_SET;

    public LiveData() {
        this.mData = NOT_SET;
    }

    public LiveData(Object value) {
        this.mData = value;
        this.version = 0;
    }

    /**
     * Unlike AndroidX, an observer added here is active at once and stays active until removed or
     * until its activity is destroyed, so a stopped owner still receives values; an owner that is
     * not an Activity never removes its observer.
     */
    public void observe(LifecycleOwner owner, Observer observer) {
        if (owner instanceof Activity && ((Activity) owner).isDestroyed()) {
            return;
        }
        Wrapper existing = observers.get(observer);
        if (existing != null) {
            if (existing.owner != owner) {
                throw new IllegalArgumentException("Cannot add the same observer with different lifecycles");
            }
            return;
        }
        Wrapper wrapper = new Wrapper(observer, owner);
        observers.put(observer, wrapper);
        if (owner instanceof Activity) {
            Activity activity = (Activity) owner;
            wrapper.watcher = new OwnerWatcher(activity, observer);
            activity.getApplication().registerActivityLifecycleCallbacks(wrapper.watcher);
        }
        activate(wrapper);
    }

    public void observeForever(Observer observer) {
        Wrapper existing = observers.get(observer);
        if (existing != null) {
            if (existing.owner != null) {
                throw new IllegalArgumentException("Cannot add the same observer with different lifecycles");
            }
            return;
        }
        Wrapper wrapper = new Wrapper(observer, null);
        observers.put(observer, wrapper);
        activate(wrapper);
    }

    public void removeObserver(Observer observer) {
        Wrapper wrapper = observers.remove(observer);
        if (wrapper == null) {
            return;
        }
        if (wrapper.watcher != null) {
            wrapper.watcher.activity.getApplication().unregisterActivityLifecycleCallbacks(wrapper.watcher);
        }
        mActiveCount--;
        if (mActiveCount == 0) {
            onInactive();
        }
    }

    public void onActive() {
    }

    public void onInactive() {
    }

    public void postValue(Object value) {
        boolean post;
        synchronized (postLock) {
            post = pendingPost == NOT_SET;
            pendingPost = value;
        }
        if (!post) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            Object latest;
            synchronized (postLock) {
                latest = pendingPost;
                pendingPost = NOT_SET;
            }
            setValue(latest);
        });
    }

    /**
     * This stub has no main-thread check; AndroidX throws IllegalStateException when setValue is
     * called off the main thread.
     */
    public void setValue(Object value) {
        version++;
        mData = value;
        for (Wrapper wrapper : new ArrayList<>(observers.values())) {
            if (observers.get(wrapper.observer) == wrapper) {
                dispatch(wrapper);
            }
        }
    }

    private void activate(Wrapper wrapper) {
        mActiveCount++;
        if (mActiveCount == 1) {
            onActive();
        }
        if (observers.get(wrapper.observer) == wrapper) {
            dispatch(wrapper);
        }
    }

    private void dispatch(Wrapper wrapper) {
        if (wrapper.lastVersion >= version) {
            return;
        }
        wrapper.lastVersion = version;
        wrapper.observer.onChanged(mData);
    }

    private static final class Wrapper {
        final Observer observer;
        final LifecycleOwner owner;
        int lastVersion = -1;
        OwnerWatcher watcher;

        Wrapper(Observer observer, LifecycleOwner owner) {
            this.observer = observer;
            this.owner = owner;
        }
    }

    private final class OwnerWatcher implements Application.ActivityLifecycleCallbacks {
        final Activity activity;
        final Observer observer;

        OwnerWatcher(Activity activity, Observer observer) {
            this.activity = activity;
            this.observer = observer;
        }

        @Override
        public void onActivityDestroyed(Activity destroyed) {
            if (destroyed == activity) {
                removeObserver(observer);
            }
        }

        @Override
        public void onActivityCreated(Activity a, Bundle state) {
        }

        @Override
        public void onActivityStarted(Activity a) {
        }

        @Override
        public void onActivityResumed(Activity a) {
        }

        @Override
        public void onActivityPaused(Activity a) {
        }

        @Override
        public void onActivityStopped(Activity a) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity a, Bundle state) {
        }
    }
}
