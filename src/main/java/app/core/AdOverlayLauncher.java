/*
 * Connection callback that shows an ad overlay. The show method needs the session future to
 * already hold a value. It marks the ad active, builds OverlayOptions from the clock and the
 * request info, reports onShown to the callback and launches the overlay with an
 * AdOverlayInfoParcel. The clock is read only when useClock is true. The context from the
 * constructor is used only for the API support check.
 */
package app.core;

import android.content.Context;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

/**
 * Launcher for AdOverlay.
 */
public final class AdOverlayLauncher implements ConnectionCallback {

    public final Context context;
    public final ConfigSource configSource;
    public final CallbackFuture future;
    public final AdRequestInfo2 requestInfo;
    public final AdAsset ad;
    public final AdRequestParcel requestParcel;
    public final Clock2 clock;
    public final boolean useClock;

    public AdOverlayLauncher(
            Context context,
            ConfigSource configSource,
            CallbackFuture future,
            AdRequestInfo2 requestInfo,
            AdAsset ad,
            AdRequestParcel requestParcel,
            boolean useClock,
            Clock2 clock) {
        this.context = context;
        this.configSource = configSource;
        this.future = future;
        this.requestInfo = requestInfo;
        this.ad = ad;
        this.requestParcel = requestParcel;
        this.clock = clock;
        this.useClock = useClock;
    }

    @Override
    public void show(boolean settingsConfirmed, Context context, OverlayCallback callback) {
        // The session is read from the future before any other step. It is later cast to
        // ComponentGraph2 to reach the observer provider.
        AdSessionComponent session = (AdSessionComponent) Preconditions2.requireValue(future);
        // This runs before the options are built and before the callback fires, so the ad stays
        // marked active even if a later step throws.
        ad.setActive(true);

        // The clock is only dereferenced when useClock is true, so it may be null otherwise.
        // Without it, click tracking and muted stay false and volume stays 0.0.
        boolean clickTrackingEnabled = false;
        if (useClock) {
            clickTrackingEnabled = clock.isEnabled(false);
        }

        ApiLevelChecks apiChecks = ServiceLocator.INSTANCE.sessionTracker;
        boolean apiSupported = ApiLevelChecks.isSupported(this.context);
        boolean muted = false;
        float volume = 0.0F;
        if (useClock) {
            muted = clock.isMuted();
            volume = clock.getVolume();
        }

        OverlayOptions options = new OverlayOptions(
                clickTrackingEnabled,
                apiSupported,
                muted,
                volume,
                settingsConfirmed,
                requestInfo.overlayEnabled,
                false
        );

        // A null callback just skips onShown, and the null is still placed in the parcel.
        if (callback != null) {
            callback.onShown();
        }

        AdOverlay adOverlay = ServiceLocator.INSTANCE.signalCollector;
        // This requires the session to be a ComponentGraph2. If it is not, show throws a
        // ClassCastException after the ad was set active and onShown ran.
        ComponentGraph2 componentGraph = (ComponentGraph2) session;
        DelegatingObserver observer = (DelegatingObserver) componentGraph.observerProvider.get();

        AdAsset adAsset = ad;
        String requestId = requestInfo.requestId;
        ConfigSource source = configSource;
        String packageName = requestInfo.packageName;
        NativeAdInfo nativeParams = requestInfo.nativeInfo;
        String stubAdSize = nativeParams.stubAdSize;
        String title = nativeParams.title;
        // The surface id comes from the request parcel's regex field, not from the request info.
        String surfaceId = requestParcel.regex;

        AdOverlayInfoParcel data = new AdOverlayInfoParcel(
                null,
                observer,
                adAsset,
                requestId,
                source,
                packageName,
                options,
                stubAdSize,
                title,
                surfaceId,
                callback
        );

        // Launches with the context given to show, while apiSupported was checked against
        // the context captured at construction.
        AdOverlay.launch(context, data, true);
    }
}
