// Stand-in for Google datatransport (not served on Maven Central):
// SynchronizationGuard.CriticalSection.
package sync;

public interface ActionListener {
    Object run();
}
