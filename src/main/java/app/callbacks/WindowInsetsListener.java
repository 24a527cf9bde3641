/*
 * Rebuilds the service's overlays for the current rotation whenever insets are dispatched to the
 * view.
 */
package app.callbacks;

import android.view.View;
import android.view.WindowInsets;

import flar2.edgeblock.EdgeBlockService;

public final class WindowInsetsListener implements View.OnApplyWindowInsetsListener {
    public final EdgeBlockService service;

    public WindowInsetsListener(EdgeBlockService edgeBlockService) {
        this.service = edgeBlockService;
    }

    @Override // android.view.View.OnApplyWindowInsetsListener
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        boolean z;
        EdgeBlockService edgeBlockService = this.service;
        z = EdgeBlockService.updatePending;
        edgeBlockService.createOverlays(edgeBlockService.getWindowManager().getDefaultDisplay().getRotation());
        // The insets are returned unchanged, so none are consumed and they keep propagating.
        return windowInsets;
    }
}
