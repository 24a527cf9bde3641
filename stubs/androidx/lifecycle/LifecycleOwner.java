// Stand-in for androidx.lifecycle.LifecycleOwner (not served by Maven Central). It declares no
// methods: an owner that is an Activity is followed through the Application's activity callbacks
// (see LiveData and flar2.edgeblock.BillingStarter).
package androidx.lifecycle;

/**
 * Declares no getLifecycle() in this stub, unlike AndroidX.
 */
public interface LifecycleOwner {
}
