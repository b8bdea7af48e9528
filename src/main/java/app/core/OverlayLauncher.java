/*
 * Launches an ad overlay when show is called. It combines the stored request info, response
 * parcel, ad asset and video configuration into OverlayOptions and an AdOverlayInfoParcel. It then
 * resolves the screen orientation and hands the parcel to AdOverlay.launch, marking the ad asset
 * ready before any of this is built.
 */
package app.core;

import android.content.Context;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

public final class OverlayLauncher implements ConnectionCallback{

    public final ConfigSource listener;
    public final CallbackFuture activityHolder;
    public final AdRequestInfo2 adRequestInfo;
    public final AdAsset appState;
    public final AdRequestParcel adResponse;
    public final boolean isVideo;
    public final Clock2 videoConfig;

    public OverlayLauncher(ConfigSource listener, CallbackFuture activityHolder, AdRequestInfo2 adRequestInfo, AdAsset appState, AdRequestParcel data, boolean isVideo, Clock2 videoOptions) {
        this.listener = listener;
        this.activityHolder = activityHolder;
        this.adRequestInfo = adRequestInfo;
        this.appState = appState;
        this.adResponse = data;
        this.isVideo = isVideo;
        this.videoConfig = videoOptions;
    }

    @Override
    public void show(boolean fullScreen, Context context, OverlayCallback callback) {
        // activityHolder must be non-null and be a ContentFactory that is also a
        // CompositionRenderer, or the casts here and below fail.
        ContentFactory contentFactory = (ContentFactory) Preconditions2.checkNotNull(activityHolder);
        appState.setReady(true);

        boolean isEnabled = true, isMute = false;
        float volume = 0.0f;

        // Only video ads read controls, mute and volume from videoConfig. Other ads keep controls
        // enabled, sound unmuted and volume 0.
        if (isVideo) {
            isEnabled = videoConfig.isControlsEnabled(true);
            isMute = videoConfig.isMuteEnabled();
            volume = videoConfig.getVolume();
        }

        OverlayOptions options = new OverlayOptions(isEnabled, true, isMute, volume, fullScreen, adRequestInfo.autoPlay, false);
        // The callback may be null; when present it is told to prepare before the parcel is built
        // and launched.
        if (callback != null) callback.onPrepare();

        AdOverlay overlay = ServiceLocator.INSTANCE.adOverlay;
        DelegatingObserver provider = (DelegatingObserver) ((CompositionRenderer) contentFactory).rootRenderer.get();

        int orientation = -1;
        // A request orientation of -1 defers to the response's adSizeSpec, where 1 becomes 7 and 2
        // becomes 6. Any other value, or a missing adSizeSpec, logs a warning and keeps the
        // request's -1.
        if (adRequestInfo.orientation == -1) {
            AppOpenAdOptionsParcel aaop = adResponse.adSizeSpec;

            orientation = aaop != null ? aaop.orientation : -1;
            if (orientation == 1) orientation = 7;
            else if (orientation == 2) orientation = 6;
            else {
                Logger5.warn("Error setting app open orientation; no targeting orientation available.");
                orientation = adRequestInfo.orientation;
            }
        } else {
            orientation = adRequestInfo.orientation;
        }

        String format = adResponse.regex;

        String nativeImageUrl = adRequestInfo.nativeAdInfo.nativeImageUrl;
        String nativeTitle = adRequestInfo.nativeAdInfo.nativeTitle;

        String packageName = adRequestInfo.packageName;

        AdOverlayInfoParcel data = new AdOverlayInfoParcel(null, provider, appState, orientation, listener, packageName, options, nativeImageUrl, nativeTitle, format, callback);

        AdOverlay.launch(context, data, true);
    }
}
