// Stand-in for androidx.lifecycle.viewmodel.CreationExtras (not served by Maven Central): the extras
// handed to ViewModelProvider.Factory.create; the app's factory ignores them, so it holds none.
package androidx.lifecycle.viewmodel;

public class CreationExtras {
}
