/*
 * Rebuilds the service's edge overlays for the current default-display rotation each time the
 * platform reports a display change; display additions and removals are ignored.
 */
package app.callbacks;

import android.hardware.display.DisplayManager;

import flar2.edgeblock.EdgeBlockService;

public final class DisplayChangeListener implements DisplayManager.DisplayListener {
    public final EdgeBlockService service;

    public DisplayChangeListener(EdgeBlockService edgeBlockService) {
        this.service = edgeBlockService;
    }

    @Override // android.hardware.display.DisplayManager.DisplayListener
    public final void onDisplayAdded(int i) {
    }

    @Override // android.hardware.display.DisplayManager.DisplayListener
    public final void onDisplayChanged(int i) {
        boolean z;
        EdgeBlockService edgeBlockService = this.service;
        z = EdgeBlockService.updatePending;
        // Rotation is read fresh on every change, giving a value from 0 to 3 for the four Surface
        // rotations.
        edgeBlockService.createOverlays(edgeBlockService.getWindowManager().getDefaultDisplay().getRotation());
    }

    @Override // android.hardware.display.DisplayManager.DisplayListener
    public final void onDisplayRemoved(int i) {
    }
}
