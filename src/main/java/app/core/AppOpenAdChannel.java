/*
 * Loads app-open ads from the AppLovin MAX SDK for one configured channel, set up in the pool as
 * platform APL and format APP_OPEN. Without network, fetchAd reports a NETWORK_ERROR failure
 * through onItemLoaded and stops. Otherwise it launches a coroutine that picks the next ad unit
 * id, builds a MaxAppOpenAd with its listener and the shared revenue listener, starts the load and
 * notifies each registered reporter of the request.
 */
package app.core;

import android.content.Context;

import com.applovin.mediation.ads.MaxAppOpenAd;

import java.util.List;

public final class AppOpenAdChannel extends AdPool<ActivityCallback2> {
    /**
     * Cursor into the comma-separated ids, advanced once per load and reduced modulo the id count
     * when read, so it is shared by every fetch on this instance.
     */
    public int adIndex;

    public AppOpenAdChannel(Context context, ChannelConfig adChannelConfig, long l, int i) {
        super(context, adChannelConfig, l, i, AdChannelType.APL, AdFormat.APP_OPEN);
    }

    @Override
    public void fetchAd() {
        if (!NetworkUtils.isNetworkAvailable(this.context)) {
            onItemLoaded(DeviceInfoUtils.createFailure(new AdErrorException(AdError4.NETWORK_ERROR)));
            return;
        }
        final class LoadAdCoroutine extends SuspendLambda implements BiInvoker {
            @Override
            public final Object invoke(Object scope, Object continuation) {
                Continuation2 completion = (Continuation2) continuation;
                completion.getContext();
                return invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                DeviceInfoUtils.throwOnFailure(result);
                AppOpenAdChannel channel = AppOpenAdChannel.this;
                // String.split drops trailing empty pieces and does not trim spaces, so "a, b"
                // yields the id " b".
                List adUnitIds = java.util.Arrays.asList(channel.channelConfig.ids.split(","));
                // Each load takes the next ad unit id, round-robin.
                String adUnitId = (String) adUnitIds.get(channel.adIndex++ % adUnitIds.size());
                long startTime = System.currentTimeMillis();
                MaxAppOpenAd ad = new MaxAppOpenAd(adUnitId, channel.context);
                ad.setListener(new AppOpenAdListener(channel, ad, startTime, adUnitId));
                ad.setRevenueListener(AdRevenueListener.INSTANCE);
                ad.loadAd();
                Iterable reporters = PerformanceBootstrap.appStateListeners;
                for (AdEventListener3 reporter : (Iterable<AdEventListener3>) reporters) {
                    reporter.onAdRequest(channel.channelConfig.placementId, channel.platform, channel.adType);
                }
                return Unit.INSTANCE;
            }

            public LoadAdCoroutine(Continuation2 completion) {
                super(2, completion);
            }

            @Override
            public final Continuation2<Unit> create(Object value, Continuation2<?> completion) {
                return (Continuation2<Unit>) (Continuation2) new LoadAdCoroutine(completion);
            }
        }
        DeviceInfoUtils.launch(GlobalCoroutineScope.INSTANCE, DefaultScheduler.INSTANCE, null, new LoadAdCoroutine(null), 2, null);
    }
}
