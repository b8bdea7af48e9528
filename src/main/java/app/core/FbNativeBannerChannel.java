/*
 * Loads one NativeBannerAd per fetch and reports the outcome through onItemLoaded.
 */
package app.core;

import android.content.Context;

import com.facebook.ads.NativeBannerAd;

/**
 * Native banner ad channel for the FB platform: with a network, each fetch loads one native banner
 * ad, and the listener hands the outcome back through onItemLoaded.
 */
public final class FbNativeBannerChannel extends BaseNativeAdChannel<NativeBannerAdWrapper> {
    public final String name;

    public FbNativeBannerChannel(Context context, ChannelConfig adChannelConfig, long adTimeout, int ttl) {
        super(context, adChannelConfig, adTimeout, ttl, AdChannelType.FB);
        this.name = adChannelConfig.channelName;
    }

    @Override
    public void fetchAd() {
        // Without a network the failure is reported at once, and no ad object is created.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            onItemLoaded(DeviceInfoUtils.createFailure(new AdErrorException(AdError4.NETWORK_ERROR)));
            return;
        }
        NativeBannerAd nativeBannerAd = new NativeBannerAd(context, channelConfig.placementId);
        // The listener gets the start time, the ad and an empty holder for the wrapped ad; loadAd
        // returns at once, and the outcome arrives later through the listener.
        FbNativeAdListener listener = new FbNativeAdListener(this, System.currentTimeMillis(), nativeBannerAd, new kotlin.jvm.internal.Ref.ObjectRef<NativeBannerAdWrapper>());
        nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig().withAdListener(listener).build());
    }
}
