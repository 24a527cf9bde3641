// Stand-in for androidx.lifecycle.DefaultLifecycleObserver (not served by Maven Central): the
// lifecycle events of an owner. a() = onResume, b = onCreate, c = onStart, d = onPause,
// e = onStop, f = onDestroy.
package androidx.lifecycle;

public interface d {
    void a();

    void b(r_2 owner);

    void c(r_2 owner);

    void d(r_2 owner);

    void e(r_2 owner);

    void f(r_2 owner);
}
