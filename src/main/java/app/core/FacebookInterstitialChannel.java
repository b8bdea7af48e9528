/*
 * Loads interstitial ads from the Facebook Audience Network SDK for a BaseAdChannel. fetchAd fails
 * at once with a network error when the device is offline. Otherwise it launches a coroutine that
 * picks the next placement id in rotation, starts loading an InterstitialAd with a new
 * InterstitialListener, and notifies every app-state listener of the request. The listener turns
 * the SDK's load result into an onItemLoaded call plus timing or error reports, and once an ad has
 * loaded it forwards click, display and dismiss callbacks to the LoadedAd.
 */
package app.core;

import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.util.List;

public final class FacebookInterstitialChannel extends BaseAdChannel<LoadedAd> {
    /**
     * Post-incremented on each request and taken modulo the id count; with three ids, requests 0,
     * 1, 2 and 3 use ids 0, 1, 2 and 0.
     */
    public int rotationIndex;

    public FacebookInterstitialChannel(Context context,
                                       ChannelConfig channelConfig,
                                       long timeoutMs,
                                       int priority) {
        super(context,
                channelConfig,
                timeoutMs,
                AdChannelType.FB,
                priority);
    }

    @Override
    public void fetchAd() {
        // When offline, the failure goes straight to onItemLoaded and no coroutine or SDK request
        // is started.
        if (!NetworkUtils.isNetworkAvailable(this.context)) {
            onItemLoaded(DeviceInfoUtils.createFailure(new AdErrorException(AdError4.NETWORK_ERROR)));
            return;
        }

        // Coroutine body for one load; invoke and invokeSuspend each run the same steps, and
        // create makes a fresh instance bound to the given completion.
        class LoadAdSuspend extends SuspendLambda implements BiInvoker {
            @Override
            public final Object invoke(Object p1, Object p2) {
                Continuation2 completion = (Continuation2) p2;
                Checks.checkNotNull(completion, "completion");
                FacebookInterstitialChannel fbInterstitialAdChannel = FacebookInterstitialChannel.this;
                completion.getContext();
                DeviceInfoUtils.throwOnFailure(Unit.INSTANCE);
                List ids = DeviceInfoUtils.singletonListOf(fbInterstitialAdChannel.channelConfig.ids);
                // The modulo keeps the index inside the list, and an empty list makes it throw
                // ArithmeticException.
                String fbAdId = (String) ids.get(fbInterstitialAdChannel.rotationIndex++ % ids.size());
                InterstitialAd com_facebook_ads_InterstitialAd = new InterstitialAd(fbInterstitialAdChannel.context, fbAdId);
                long requestTime = System.currentTimeMillis();
                // The listener is given requestTime so it can report load latency or time-to-error
                // later.
                com_facebook_ads_InterstitialAd.loadAd(com_facebook_ads_InterstitialAd.buildLoadAdConfig().withAdListener(new
                        InterstitialListener(fbInterstitialAdChannel, com_facebook_ads_InterstitialAd, requestTime)).build());
                // Listeners are told about the request right after loadAd is called, before any
                // load result arrives.
                for (AdEventListener3 adChannelEventReporterItr : (Iterable<AdEventListener3>) PerformanceBootstrap.appStateListeners) {
                    adChannelEventReporterItr.onAdRequest(fbInterstitialAdChannel.channelConfig.placementId, fbInterstitialAdChannel.platform, fbInterstitialAdChannel.adType);
                }
                return Unit.INSTANCE;
            }

            LoadAdSuspend(Continuation2 continuation2) {
                super(2, continuation2);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                DeviceInfoUtils.throwOnFailure(obj);

                FacebookInterstitialChannel fbInterstitialAdChannel = FacebookInterstitialChannel.this;
                List ids = DeviceInfoUtils.singletonListOf(fbInterstitialAdChannel.channelConfig.ids);
                String fbAdId = (String) ids.get(fbInterstitialAdChannel.rotationIndex++ % ids.size());
                InterstitialAd com_facebook_ads_InterstitialAd = new InterstitialAd(fbInterstitialAdChannel.context, fbAdId);
                long requestTime = System.currentTimeMillis();
                com_facebook_ads_InterstitialAd.loadAd(com_facebook_ads_InterstitialAd.buildLoadAdConfig().withAdListener(new
                        InterstitialListener(fbInterstitialAdChannel, com_facebook_ads_InterstitialAd, requestTime)).build());
                for (AdEventListener3 adChannelEventReporterItr : (Iterable<AdEventListener3>) PerformanceBootstrap.appStateListeners) {
                    adChannelEventReporterItr.onAdRequest(fbInterstitialAdChannel.channelConfig.placementId, fbInterstitialAdChannel.platform, fbInterstitialAdChannel.adType);
                }
                return Unit.INSTANCE;
            }

            @Override
            public final Continuation2<Unit> create(Object value, Continuation2<?> completion) {
                Checks.checkNotNull(completion, "completion");
                return (Continuation2<Unit>) (Continuation2) new LoadAdSuspend(completion);
            }
        }
        // The body is launched in GlobalCoroutineScope on DefaultScheduler, so fetchAd returns
        // without waiting for the load.
        DeviceInfoUtils.launch(GlobalCoroutineScope.INSTANCE, DefaultScheduler.INSTANCE, null, new LoadAdSuspend(null), 2, null);
    }

    /**
     * One listener per request. loadedAd stays null until onAdLoaded, so click, display and
     * dismiss callbacks that arrive earlier are ignored.
     */
    public static final class InterstitialListener implements InterstitialAdListener {
        public final FacebookInterstitialChannel adChannel;
        public final InterstitialAd interstitialAd;
        public LoadedAd loadedAd;
        public final long requestTime;

        public InterstitialListener(FacebookInterstitialChannel adChannel, InterstitialAd interstitialAd, long j) {
            Checks.checkNotNull(adChannel, "adChannel");
            Checks.checkNotNull(interstitialAd, "interstitialAd");
            this.adChannel = adChannel;
            this.interstitialAd = interstitialAd;
            this.requestTime = j;
        }

        @Override
        public void onLoggingImpression(Ad ad) {
            // Impressions are only null-checked; nothing is forwarded.
            Checks.checkNotNull(ad, "ad");
        }

        @Override
        public void onAdLoaded(Ad ad) {
            Checks.checkNotNull(ad, "ad");
            FacebookInterstitialChannel interstitialAdChannel = this.adChannel;
            LoadedAd loadedAd1 = new LoadedAd(interstitialAdChannel.context, interstitialAdChannel.channelConfig.placementId, this.interstitialAd);
            // The channel receives the wrapper before the listener stores it for later interaction
            // callbacks.
            this.adChannel.onItemLoaded(loadedAd1);
            loadedAd = loadedAd1;
            // Latency is now minus requestTime; a request at 1000 ms that loads at 1450 ms reports
            // 450, sent together with the channel's timeoutMs.
            long currentTimeMillis = System.currentTimeMillis() - this.requestTime;
            for (AdEventListener3 adChannelEventReporterItr : (Iterable<AdEventListener3>) PerformanceBootstrap.appStateListeners) {
                FacebookInterstitialChannel facebookInterstitialChannel2 = this.adChannel;
                adChannelEventReporterItr.onAdTimed(facebookInterstitialChannel2.channelConfig.placementId, facebookInterstitialChannel2.platform, AdNetwork.FB, facebookInterstitialChannel2.adType, loadedAd1.ad, currentTimeMillis, facebookInterstitialChannel2.timeoutMs);
            }
        }

        @Override
        public void onAdClicked(Ad ad) {
            Checks.checkNotNull(ad, "ad");
            LoadedAd adInteractionListener = this.loadedAd;
            if (adInteractionListener != null) {
                adInteractionListener.onClicked();
            }
        }

        @Override
        public void onError(Ad ad, AdError adError) {
            AdError4 errorType;
            Checks.checkNotNull(ad, "ad");
            Checks.checkNotNull(adError, "adError");
            long currentTimeMillis = System.currentTimeMillis() - this.requestTime;
            FacebookInterstitialChannel facebookInterstitialChannel = this.adChannel;
            // Five SDK errors map to fixed AdError4 values. Any other error gets a type created
            // from its text, e.g. "fbnat error(" + code + ") " + message.
            if (Checks.isEqual(adError, AdError.NO_FILL)) {
                errorType = AdError4.NO_FILL;
            } else if (Checks.isEqual(adError, AdError.LOAD_TOO_FREQUENTLY)) {
                errorType = AdError4.RELOADED_TOO_FREQUENTLY;
            } else if (Checks.isEqual(adError, AdError.INTERNAL_ERROR)) {
                errorType = AdError4.INTERNAL_ERROR;
            } else if (Checks.isEqual(adError, AdError.NETWORK_ERROR)) {
                errorType = AdError4.NETWORK_ERROR;
            } else if (Checks.isEqual(adError, AdError.SERVER_ERROR)) {
                errorType = AdError4.SERVER_ERROR;
            } else {
                errorType = AdError4.FACTORY.create(StringUtil.newBuilder("fbnat error(").append(adError.getErrorCode()).append(") ").append(adError.getErrorMessage()).toString());
            }
            // A failure goes through the same onItemLoaded entry as a success, wrapped by
            // createFailure.
            facebookInterstitialChannel.onItemLoaded(DeviceInfoUtils.createFailure(new AdErrorException(errorType)));
            for (AdEventListener3 adChannelEventReporterItr2 : (Iterable<AdEventListener3>) PerformanceBootstrap.appStateListeners) {
                adChannelEventReporterItr2.onAdError(this.adChannel.channelConfig.placementId, this.adChannel.platform, this.adChannel.adType, adError.getErrorMessage(), currentTimeMillis, this.adChannel.timeoutMs);
            }
        }

        @Override
        public void onInterstitialDisplayed(Ad ad) {
            Checks.checkNotNull(ad, "ad");
            LoadedAd adInteractionListener = this.loadedAd;
            if (adInteractionListener != null) {
                adInteractionListener.onDisplayed();
            }
        }

        @Override
        public void onInterstitialDismissed(Ad ad) {
            Checks.checkNotNull(ad, "ad");
            LoadedAd adInteractionListener = this.loadedAd;
            if (adInteractionListener != null) {
                adInteractionListener.onDismissed();
            }
        }
    }
}
