/*
 * Loads one native ad for a channel and reports the outcome through onItemLoaded. fetchAd fails
 * fast when there is no network or the unit id is empty. Otherwise it builds a loader whose
 * callbacks share the loaded holder and the start time, and it sends the request either directly
 * or on the background executor. A success wraps the ad in a NativeAdHolder, and a failure maps
 * the error code to an AdError4. Request, timing and error events go to every listener in
 * PerformanceBootstrap.appStateListeners.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.ads.mediation.admob.AdMobAdapter;

import java.util.Iterator;

public final class NativeAdLoader extends BaseNativeAdChannel<NativeAdHolder> {
    /**
     * Built once per loader and reused for each request.
     */
    public final NativeAdSettings nativeAdOptions;

    public NativeAdLoader(Context context, ChannelConfig channelConfig, long j, int i) {
        super(context, channelConfig, j, i, AdChannelType.AM);
        NativeAdSettings.Builder optionsBuilder = new NativeAdSettings.Builder();
        // The options are fixed here, with mode 2 and media settings enabled, and fetchAd passes
        // them on unchanged.
        optionsBuilder.mode = 2;
        Settings4.Builder builder = new Settings4.Builder();
        builder.enabled = true;
        optionsBuilder.mediaSettings = new Settings4(builder);
        NativeAdSettings nativeAdSettings = new NativeAdSettings(optionsBuilder);
        this.nativeAdOptions = nativeAdSettings;
    }

    @Override
    public void fetchAd() {
        if (!NetworkUtils.isNetworkAvailable(this.context)) {
            onItemLoaded(DeviceInfoUtils.createFailure(new AdErrorException(AdError4.NETWORK_ERROR)));
            return;
        }
        String str = this.channelConfig.adUnitId;
        if (TextUtils.isEmpty(str)) {
            onItemLoaded(DeviceInfoUtils.createFailure(new AdErrorException(AdError4.FACTORY.create("empty unit id"))));
            return;
        }
        // A mutable holder shared by the anonymous listeners, because they cannot assign a
        // captured local. It stays null until a native ad arrives, so click and close callbacks
        // that come earlier do nothing.
        final ValueRef loadedAd = new ValueRef();
        loadedAd.value = null;
        // Start of the request, used to measure the elapsed time in both the success and the
        // failure reports.
        final long startMillis = System.currentTimeMillis();
        AdLoadClient.Builder builder = new AdLoadClient.Builder(this.context, str);
        builder.setNativeAdListener(new AdSignals.OnNativeAdLoadedListener() {
            @Override
            public final void onNativeAdLoaded(AdSignals adSignals) {
                adSignals.getAdSize();
                AdNetwork adNetwork = AdNetwork.UNKNOWN;
                NativeAdHolder nativeAdHolder = new NativeAdHolder(NativeAdLoader.this.context, NativeAdLoader.this.channelConfig.placementId, adSignals, NativeAdLoader.this.platform, adNetwork);
                AdResponseDetails adSize = adSignals.getAdSize();
                // The metadata call only runs for its side effect. A RemoteException from the
                // service is logged, and the holder is still delivered.
                if (adSize != null) {
                    try {
                        AdSignalsService adSignalsService = adSize.service;
                        if (adSignalsService != null) {
                            adSignalsService.getAdMetadata();
                        }
                    } catch (RemoteException e) {
                        Logger5.warn("Could not forward getMediationAdapterClassName to ResponseInfo.", (Throwable) e);
                    }
                }
                long elapsedMs = System.currentTimeMillis() - startMillis;
                String label = NativeAdLoader.this.label;
                // The holder is delivered before it is stored for the click and close callbacks.
                NativeAdLoader.this.onItemLoaded(nativeAdHolder);
                loadedAd.value = nativeAdHolder;
                Iterable reporters = PerformanceBootstrap.appStateListeners;
                Iterator it = reporters.iterator();
                while (it.hasNext()) {
                    AdEventListener3 adEventListener3 = (AdEventListener3) it.next();
                    adEventListener3.onAdTimed(NativeAdLoader.this.channelConfig.placementId, NativeAdLoader.this.platform, adNetwork, NativeAdLoader.this.adType, nativeAdHolder.uuid, elapsedMs, NativeAdLoader.this.timeoutMs);
                }
            }
        });
        builder.setAdListener(new BaseAdListener() {
            @Override
            public void onAdClicked() {
                AdHolder adHolder = (NativeAdHolder) loadedAd.value;
                if (adHolder != null) {
                    adHolder.reportImpression();
                }
            }

            @Override
            public void onAdClosed() {
                // Dismissal is forwarded only when an ad has loaded and its holder has a listener.
                AdHolder adHolder = (NativeAdHolder) loadedAd.value;
                if (adHolder != null) {
                    AdListener listener = adHolder.listener;
                    if (listener != null) {
                        listener.onAdDismissed();
                    }
                }
            }

            @Override
            public void onAdFailedToLoad(AdError2 adError2) {
                String label = NativeAdLoader.this.label;
                long elapsedMs = System.currentTimeMillis() - startMillis;
                // The error listeners get the raw code as a string, before the code is mapped.
                Iterable reporters = PerformanceBootstrap.appStateListeners;
                Iterator it = reporters.iterator();
                while (it.hasNext()) {
                    AdEventListener3 adEventListener3 = (AdEventListener3) it.next();
                    adEventListener3.onAdError(NativeAdLoader.this.channelConfig.placementId, NativeAdLoader.this.platform, NativeAdLoader.this.adType, String.valueOf(adError2.code), elapsedMs, NativeAdLoader.this.timeoutMs);
                }
                NativeAdLoader nativeAdLoader = NativeAdLoader.this;
                // Known codes map to fixed errors: 0 to internal error, 1 to invalid request, 2 to
                // network error and 3 to no fill. Any other code, for example 9, becomes a custom
                // error with the message "amnat error 9".
                int i = adError2.code;
                AdError4 adError4 = AdError4.INTERNAL_ERROR;
                if (i != 0) {
                    if (i != 1) {
                        if (i != 2) {
                            if (i != 3) {
                                StringBuilder sb = new StringBuilder();
                                sb.append("amnat error ");
                                sb.append(adError2.code);
                                adError4 = AdError4.FACTORY.create(sb.toString());
                            } else {
                                adError4 = AdError4.NO_FILL;
                            }
                        } else {
                            adError4 = AdError4.NETWORK_ERROR;
                        }
                    } else {
                        adError4 = AdError4.INVALID_REQUEST;
                    }
                }
                nativeAdLoader.onItemLoaded(DeviceInfoUtils.createFailure(new AdErrorException(adError4)));
            }

            @Override
            public void onAdLoaded() {
                // Delivery already happens in onNativeAdLoaded, so nothing else is done here.
                String label = NativeAdLoader.this.label;
            }
        });
        builder.setNativeOptions(this.nativeAdOptions);
        AdLoadClient adLoader = builder.build();
        // Set just before the request is sent, after both early failure returns.
        this.loading = true;
        // The extras limit the content rating to G and are stored under the adapter's class name,
        // alongside a fixed test-device id.
        Bundle adMobExtras = StringUtil.bundleOf("max_ad_content_rating", "G");
        ExtrasMap extrasMap = new ExtrasMap();
        Class cls = AdMobAdapter.class;
        extrasMap.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
        extrasMap.extras.putBundle(cls.getName(), adMobExtras);
        if (AdMobAdapter.class.equals(cls) && adMobExtras.getBoolean("_emulatorLiveAds")) {
            extrasMap.testDevices.remove("B3EEABB8EE11C2BE770B684D95219ECB");
        }
        AdKey adKey = this.channelConfig.adKey;
        AdKey n = AdKey.AMNB;
        AdRequestInfo adRequestInfo = new AdRequestInfo(extrasMap);
        // Initializes the feature flags from the loader's context before the flag lookups below
        // read them.
        FeatureFlags.initialize(adLoader.context);
        // Load on the background executor only when both flags allow it; otherwise load directly.
        if (!((Boolean) ExperimentFlags.backgroundLoading.isEnabled()).booleanValue() || !((Boolean) Config2.instance.flags.get(FeatureFlags.asyncAdLoading)).booleanValue()) {
            try {
                // On the direct path, the request is converted and sent on the calling thread. A
                // RemoteException is logged, and no failure is delivered to onItemLoaded.
                adLoader.service.loadAd(adLoader.requestConverter.convert(adLoader.context, adRequestInfo));
            } catch (RemoteException e) {
                Logger5.warn("Failed to load ad.", (Throwable) e);
            }
        } else {
            // On the background path, AdLoadTask2 gets the same loader and request info.
            TaskExecutors.backgroundExecutor.execute(new AdLoadTask2(adLoader, adRequestInfo));
        }
        // Request events are reported on both paths, right after the load is sent or queued.
        Iterable reporters = PerformanceBootstrap.appStateListeners;
        Iterator it = reporters.iterator();
        while (it.hasNext()) {
            AdEventListener3 adEventListener3 = (AdEventListener3) it.next();
            adEventListener3.onAdRequest(this.channelConfig.placementId, this.platform, this.adType);
        }
    }
}
