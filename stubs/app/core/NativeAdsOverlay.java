// Stand-in for a Mobile Ads SDK internal: the overlay of native ads and whether it was shown.
package app.core;

public class NativeAdsOverlay {
    public final OverlayState overlayState = new OverlayState();

    /** Whether the overlay has been shown. */
    public static final class OverlayState {
        public boolean shown;
    }
}
