// Stand-in for a Mobile Ads SDK internal: listens for the native video an ad asks to render; no video plays.
package app.core;

public class VideoRenderListener {
    public final NativeAdState nativeAdState;
    public final AdAsset asset;
    public final PlaybackHost playbackHost;

    public VideoRenderListener(NativeAdState nativeAdState, AdAsset asset, PlaybackHost playbackHost) {
        this.nativeAdState = nativeAdState;
        this.asset = asset;
        this.playbackHost = playbackHost;
    }
}
