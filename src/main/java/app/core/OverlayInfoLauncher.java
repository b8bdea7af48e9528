/*
 * On show, takes the overlay info out of the held future and passes it with the context to the
 * overlay found through ServiceLocator. The future is read at show time, not at construction, so
 * it may be completed after this launcher is made.
 */
package app.core;

import android.content.Context;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

/** Opens the ad overlay whose info a future holds, once a show is asked for. */
public final class OverlayInfoLauncher implements ConnectionCallback {
    public final SettableFutureWrapper overlayInfo;

    public OverlayInfoLauncher(SettableFutureWrapper overlayInfo) {
        this.overlayInfo = overlayInfo;
    }

    @Override
    public final void show(boolean z, Context ctx, OverlayCallback overlayCallback) {
        SettableFutureWrapper wrapper = this.overlayInfo;
        // Any exception from reading the info, the cast or the launch is swallowed, so a failure
        // just means no overlay opens; z is not used.
        try {
            AdOverlay adOverlay = ServiceLocator.INSTANCE.signalCollector;
            // The future's result must be an AdOverlayInfoParcel for the launch to happen.
            AdOverlayInfoParcel info = (AdOverlayInfoParcel) wrapper.get();
            adOverlay.launch(ctx, info, true);
        } catch (Exception e) {
        }
    }
}
