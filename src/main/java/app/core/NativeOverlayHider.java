package app.core;

import android.view.View;

import java.util.Map;

/**
 * Hides the native ads overlay of the {@link AdAsset} it is invoked with.
 */
public final class NativeOverlayHider implements ResultCallback6 {
    public final NativeOverlay host;

    public NativeOverlayHider(NativeOverlay host) {
        this.host = host;
    }

    @Override
    public final void onResult(Object o, Map map) {
        NativeOverlay host = this.host;
        // Any argument that is not an AdAsset throws ClassCastException; the map is unused.
        AdAsset asset = (AdAsset) o;
        AdLog.debug("Hiding native ads overlay.");
        // GONE frees the overlay's layout space; the flag below keeps the host's state in step.
        asset.getOverlayView().setVisibility(View.GONE);
        host.overlayState.visible = false;
    }
}
