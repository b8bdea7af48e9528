/*
 * Takes a loaded ad asset, tags it with an ad spec and attaches a render listener to its client.
 * It then sends the stored video JSON as a render-video message and returns a playback host that
 * wraps the asset.
 */
package app.core;

import org.json.JSONObject;

public final class NativeAdRenderer2 implements ThrowingFunction {

    public final NativeAdState nativeAdState;
    public final JSONObject videoJson;

    public NativeAdRenderer2(NativeAdState nativeAdState, JSONObject videoJson) {
        this.nativeAdState = nativeAdState;
        this.videoJson = videoJson;
    }

    @Override
    public final CallbackFuture apply(Object obj) {
        NativeAdState nativeAdState = this.nativeAdState;
        JSONObject videoJson = this.videoJson;
        AdAsset asset = (AdAsset) obj;
        PlaybackHost playbackHost = new PlaybackHost(asset);
        // The spec type depends on whether video settings are present.
        if (nativeAdState.settings.videoSettings != null) {
            asset.setAdSpec(new AdSpec(5, 0, 0));
        } else {
            asset.setAdSpec(new AdSpec(4, 0, 0));
        }
        AdClient client = asset.getClient();
        VideoRenderListener listener = new VideoRenderListener(nativeAdState, asset, playbackHost);
        ((AdClientImpl) client).renderListener = listener;
        asset.sendMessage("google.afma.nativeAds.renderVideo", videoJson);
        return playbackHost;
    }
}
