// Stand-in for androidx.lifecycle.DefaultLifecycleObserver (not served by Maven Central): the
// lifecycle events of an owner.
package androidx.lifecycle;

public interface DefaultLifecycleObserver {
    /**
     * Takes no owner in this stub, unlike AndroidX's onResume(owner).
     */
    void onResume();

    void onCreate(LifecycleOwner owner);

    void onStart(LifecycleOwner owner);

    void onPause(LifecycleOwner owner);

    void onStop(LifecycleOwner owner);

    void onDestroy(LifecycleOwner owner);
}
