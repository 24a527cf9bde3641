// Stand-in for androidx.lifecycle.LiveData / MutableLiveData (not served by Maven Central).
// j = setValue (main thread; hands the value to every active observer that has not seen it),
// h = postValue (sets the latest posted value on the main looper through j), d = observe,
// e = observeForever, i = removeObserver, f/g = onActive/onInactive (called when the count c of
// active observers goes 0 -> 1 and 1 -> 0). Lifecycle is kept simple: an observer added through
// d(owner, observer) is active from then on; when the owner is an Activity it is removed once that
// activity is destroyed (seen through the Application's activity callbacks), and an already
// destroyed activity adds nothing.
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class z_2 {
    public static final Object k = new Object();

    public volatile Object e;
    public int c;

    private int version = -1;
    private final Map<A_2, Wrapper> observers = new LinkedHashMap<>();
    private final Object postLock = new Object();
    private Object pendingPost = k;

    public z_2() {
        this.e = k;
    }

    public z_2(Object value) {
        this.e = value;
        this.version = 0;
    }

    public void d(r_2 owner, A_2 observer) {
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

    public void e(A_2 observer) {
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

    public void i(A_2 observer) {
        Wrapper wrapper = observers.remove(observer);
        if (wrapper == null) {
            return;
        }
        if (wrapper.watcher != null) {
            wrapper.watcher.activity.getApplication().unregisterActivityLifecycleCallbacks(wrapper.watcher);
        }
        c--;
        if (c == 0) {
            g();
        }
    }

    public void f() {
    }

    public void g() {
    }

    public void h(Object value) {
        boolean post;
        synchronized (postLock) {
            post = pendingPost == k;
            pendingPost = value;
        }
        if (!post) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            Object latest;
            synchronized (postLock) {
                latest = pendingPost;
                pendingPost = k;
            }
            j(latest);
        });
    }

    public void j(Object value) {
        version++;
        e = value;
        for (Wrapper wrapper : new ArrayList<>(observers.values())) {
            if (observers.get(wrapper.observer) == wrapper) {
                dispatch(wrapper);
            }
        }
    }

    private void activate(Wrapper wrapper) {
        c++;
        if (c == 1) {
            f();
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
        wrapper.observer.a(e);
    }

    private static final class Wrapper {
        final A_2 observer;
        final r_2 owner;
        int lastVersion = -1;
        OwnerWatcher watcher;

        Wrapper(A_2 observer, r_2 owner) {
            this.observer = observer;
            this.owner = owner;
        }
    }

    private final class OwnerWatcher implements Application.ActivityLifecycleCallbacks {
        final Activity activity;
        final A_2 observer;

        OwnerWatcher(Activity activity, A_2 observer) {
            this.activity = activity;
            this.observer = observer;
        }

        @Override
        public void onActivityDestroyed(Activity destroyed) {
            if (destroyed == activity) {
                i(observer);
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
