// Stand-in for a Mobile Ads SDK internal: the overlay of a native ad and whether it is visible.
package app.core;

public class NativeOverlay {
    public final OverlayState overlayState = new OverlayState();

    /** Whether the overlay is visible. */
    public static final class OverlayState {
        public boolean visible;
    }
}
