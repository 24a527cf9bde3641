/*
 * Records whether the system UI visibility flags mean full screen, then rebuilds the service's
 * overlays for the current rotation.
 */
package app.callbacks;

import android.view.View;

import flar2.edgeblock.EdgeBlockService;

public final class SystemUiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {
    public final EdgeBlockService service;

    public SystemUiVisibilityListener(EdgeBlockService edgeBlockService) {
        this.service = edgeBlockService;
    }

    @Override // android.view.View.OnSystemUiVisibilityChangeListener
    public final void onSystemUiVisibilityChange(int i) {
        boolean z;
        EdgeBlockService edgeBlockService = this.service;
        z = EdgeBlockService.updatePending;
        // Flag values 0, 4 and 5, and any negative value, give false; any other positive value,
        // such as 2, gives true.
        edgeBlockService.isFullScreen = (i <= 0 || i == 5 || i == 4) ? false : true;
        edgeBlockService.createOverlays(edgeBlockService.getWindowManager().getDefaultDisplay().getRotation());
    }
}
