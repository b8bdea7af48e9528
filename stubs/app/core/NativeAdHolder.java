package app.core;

import android.content.Context;
import android.view.View;

import com.android.adext.ads.NSNativeAdView;

// Stand-in for the holder of a loaded Mobile Ads native ad; the SDK stand-in never loads one, so it shows nothing.
public final class NativeAdHolder extends AdHolder<AdSignals> {
    public final AdChannelType platform;
    public final AdNetwork network;

    public NativeAdHolder(Context context, String placementName, AdSignals ad, AdChannelType platform, AdNetwork network) {
        super(ad, placementName, AdFormat.NATIVE);
        this.platform = platform;
        this.network = network;
    }

    @Override
    public AdChannelType getAdSource() {
        return platform;
    }

    @Override
    public AdNetwork getAdSize() {
        return network;
    }

    @Override
    public View createNativeAdView(NSNativeAdView container) {
        return null;
    }

    @Override
    public void destroy() {
    }

    @Override
    public void unregisterView() {
    }
}
