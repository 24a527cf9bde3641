// Stand-in for androidx.localbroadcastmanager's LocalBroadcastManager.ReceiverRecord (not served by Maven Central).
package broadcast;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

/**
 * Has no broadcasting flag, unlike LocalBroadcastManager's record.
 */
public final class ReceiverEntry {

    public final IntentFilter filter;
    public final BroadcastReceiver receiver;
    public boolean dead;

    public ReceiverEntry(IntentFilter filter, BroadcastReceiver receiver) {
        this.filter = filter;
        this.receiver = receiver;
    }
}
