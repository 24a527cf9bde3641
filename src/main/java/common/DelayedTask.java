/*
 * A Runnable whose constructor and run both do nothing, whatever kind and activity are passed in.
 */
package common;

import flar2.edgeblock.MainActivity;

/**
 * Posted by MainActivity.onCreate, 50 ms on, on devices with a vendor auto-start screen; it changes
 * nothing. The auto-start screen stays reachable from the settings' "bas" row.
 */
public final class DelayedTask implements Runnable {

    public DelayedTask(int kind, MainActivity activity) {
    }

    @Override
    public void run() {
    }
}
