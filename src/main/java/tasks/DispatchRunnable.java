/*
 * Carries a rotation to EdgeBlockService.applyLayout for a later run on whichever thread it is
 * posted to; only rotation and service are kept.
 */
package tasks;

import flar2.edgeblock.EdgeBlockService;

/**
 * Posted by EdgeBlockService.createOverlays: lays the strips out for the rotation (0 to 3).
 */
public final class DispatchRunnable implements Runnable {
    public final int rotation;
    public final EdgeBlockService service;

    public DispatchRunnable(int rotation, int kind, EdgeBlockService service) {
        this.rotation = rotation;
        this.service = service;
    }

    @Override
    public final void run() {
        service.applyLayout(rotation);
    }
}
