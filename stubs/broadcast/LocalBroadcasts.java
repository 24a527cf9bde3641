// Stand-in for androidx.localbroadcastmanager.content.LocalBroadcastManager (not served by Maven
// Central): one process-wide instance; callers register in the two maps, and sendBroadcast hands
// the intent to every live matching receiver on the main looper.
package broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Unlike LocalBroadcastManager, this class has no registerReceiver, unregisterReceiver or
 * sendBroadcastSync methods.
 */
public final class LocalBroadcasts {

    private static LocalBroadcasts instance;

    public final HashMap<BroadcastReceiver, ArrayList<ReceiverEntry>> receivers = new HashMap<>();
    public final HashMap<String, ArrayList<ReceiverEntry>> actions = new HashMap<>();

    private final Context appContext;
    private final Handler mainHandler;

    private LocalBroadcasts(Context appContext) {
        this.appContext = appContext;
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    public static synchronized LocalBroadcasts getInstance(Context context) {
        if (instance == null) {
            instance = new LocalBroadcasts(context.getApplicationContext());
        }
        return instance;
    }

    /** Returns whether any registered receiver matched the intent. */
    public boolean sendBroadcast(final Intent intent) {
        final ArrayList<ReceiverEntry> matches = new ArrayList<>();
        synchronized (receivers) {
            ArrayList<ReceiverEntry> entries = actions.get(intent.getAction());
            if (entries == null) {
                return false;
            }
            String type = intent.resolveTypeIfNeeded(appContext.getContentResolver());
            // A receiver registered under two matching filters is queued twice here, while
            // LocalBroadcastManager skips a receiver already matched in the same send.
            for (ReceiverEntry entry : entries) {
                if (!entry.dead && entry.filter.match(intent.getAction(), type, intent.getScheme(),
                        intent.getData(), intent.getCategories(), "LocalBroadcasts") >= 0) {
                    matches.add(entry);
                }
            }
        }
        if (matches.isEmpty()) {
            return false;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (ReceiverEntry entry : matches) {
                    if (!entry.dead) {
                        entry.receiver.onReceive(appContext, intent);
                    }
                }
            }
        });
        return true;
    }
}
