/*
 * A one-method callback for objects that are told a broadcast has arrived.
 */
package app.fragment;

public interface BroadcastTarget {
    void onBroadcastReceived();
}
