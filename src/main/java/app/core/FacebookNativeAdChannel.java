/*
 * Facebook native ad channel. When the device is offline, fetchAd reports a network error at once.
 * When online, it schedules loadAd on the default dispatcher, which creates a NativeAd for the
 * configured placement and starts its load with a FacebookAdListener. That listener receives the
 * start time and a shared, initially empty holder. Afterwards loadAd tells every registered
 * app-state listener that a request was made.
 */
package app.core;

import android.content.Context;

import com.facebook.ads.NativeAd;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class FacebookNativeAdChannel extends BaseNativeAdChannel<NativeAdData> {

    public FacebookNativeAdChannel(Context context, ChannelConfig adChannelConfig,
                                   long adTimeout, int ttl) {
        super(context, adChannelConfig, adTimeout, ttl, AdChannelType.FB);
    }

    @Override
    public void fetchAd() {
        // Reports the failure through onItemLoaded and returns before any load is scheduled.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            onItemLoaded(DeviceInfoUtils.createFailure(new AdErrorException(AdError4.NETWORK_ERROR)));
            return;
        }

        // The load runs on the default background dispatcher, not tied to any caller's lifecycle.
        DefaultScheduler.INSTANCE.dispatch(EmptyCoroutineContext.INSTANCE, this::loadAd);
    }

    private void loadAd() {
        String pId = channelConfig.placementId;
        NativeAd nativeAd = new NativeAd(context, pId);
        // Shared with the listener so it can fill the holder once the ad arrives.
        ObjectRef<AdHolderImpl> adData = new ObjectRef<>();
        adData.element = null;
        long startTime = System.currentTimeMillis();
        FacebookAdListener listener = new FacebookAdListener(FacebookNativeAdChannel.this, startTime, nativeAd, adData);
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(listener).build());

        // Runs right after loadAd is started, before any result comes back.
        for (AdEventListener3 adEventReporter : PerformanceBootstrap.appStateListeners) {
            adEventReporter.onAdRequest(channelConfig.channelName, platform, adType);
        }
    }
}
