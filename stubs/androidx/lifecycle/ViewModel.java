// Stand-in for androidx.lifecycle.ViewModel (not served by Maven Central): the base class of the
// app's view models; ViewModelProvider keeps one instance per class and owner.
package androidx.lifecycle;

/**
 * Declares no onCleared() in this stub, unlike AndroidX.
 */
public abstract class ViewModel {
}
