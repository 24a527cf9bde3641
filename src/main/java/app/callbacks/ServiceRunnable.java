/*
 * Deferred work against the blocking service, picked by the action given at construction: 0
 * announces the stop over a local broadcast and then stops the service, and any other value
 * reposts the service notification under id 2001. Any exception ends the run quietly.
 */
package app.callbacks;

import android.app.NotificationManager;
import android.content.Intent;

import flar2.edgeblock.EdgeBlockService;

import broadcast.LocalBroadcasts;
import app.ui.strings.CommonStrings;

public final class ServiceRunnable implements Runnable {
    public final int action;
    public final EdgeBlockService service;

    public ServiceRunnable(EdgeBlockService service, int action) {
        this.action = action;
        this.service = service;
    }

    @Override // java.lang.Runnable
    public final void run() {
        EdgeBlockService edgeBlockService = this.service;
        switch (this.action) {
            case 0:
                try {
                    // Sent before stopSelf so MainActivity's receiver can switch its toggle off.
                    LocalBroadcasts.getInstance(edgeBlockService.getApplicationContext()).sendBroadcast(new Intent("flar2.edgeblock.ACTION_SERVICE_STOPPED"));
                    edgeBlockService.stopSelf();
                    return;
                } catch (Exception unused) {
                    return;
                }
            default:
                try {
                    NotificationManager notificationManager = edgeBlockService.nm;
                    // The NotificationManager is fetched once and cached on the service for later
                    // runs.
                    if (notificationManager == null) {
                        edgeBlockService.nm = (NotificationManager) edgeBlockService.getSystemService(CommonStrings.NOTIFICATION);
                    }
                    edgeBlockService.nm.notify(2001, edgeBlockService.createNotification());
                    return;
                } catch (Exception unused2) {
                    return;
                }
        }
    }
}
