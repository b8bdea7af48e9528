/*
 * Runnable that launches an ad overlay with the stored overlay info and the request's do__2 value,
 * passing true as the last argument.
 */
package app.core;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.zzbqi;

public final class OverlayOpenTask
        implements Runnable {
    public final zzbqi request;
    public final AdOverlayInfoParcel overlayInfo;

    @Override
    public final void run() {
        AdOverlay signalCollector = ServiceLocator.INSTANCE.signalCollector;
        // Both values are captured at construction, so they are read when the task runs.
        AdOverlay.launch(request.do__2, overlayInfo, true);
    }

    public OverlayOpenTask(zzbqi zzbqi, AdOverlayInfoParcel adOverlayInfoParcel) {
        request = zzbqi;
        overlayInfo = adOverlayInfoParcel;
    }
}
