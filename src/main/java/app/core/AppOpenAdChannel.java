package app.core;

import android.content.Context;

import com.applovin.mediation.ads.MaxAppOpenAd;

import java.util.List;

/**
 * Ad pool channel that loads app open ads, taking the configured ad unit ids in turn.
 */
public final class AppOpenAdChannel extends AdPool<ActivityCallback2> {
    public int adIndex;

    public AppOpenAdChannel(Context context, ChannelConfig adChannelConfig, long l, int i) {
        super(context, adChannelConfig, l, i, AdChannelType.APL, AdFormat.APP_OPEN);
    }

    @Override
    public void fetchAd() {
        // With no network, a NETWORK_ERROR failure is reported at once and no load coroutine is
        // started.
        if (!NetworkUtils.isNetworkAvailable(this.context)) {
            onItemLoaded(DeviceInfoUtils.createFailure(new AdErrorException(AdError4.NETWORK_ERROR)));
            return;
        }
        final class LoadAdCoroutine extends SuspendTask implements TwoArgFunction {
            @Override
            public final Object invoke(Object scope, Object continuation) {
                Resumable completion = (Resumable) continuation;
                completion.getContext();
                return invokeSuspend(UnitValue.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                DeviceInfoUtils.throwOnFailure(result);
                AppOpenAdChannel channel = AppOpenAdChannel.this;
                // adUnitIds must not be empty, because the modulo below would throw
                // ArithmeticException. With three ids, successive loads use indexes 0, 1, 2, 0.
                List adUnitIds = DeviceInfoUtils.toList(channel.config.adUnitIds);
                // Each load takes the next ad unit id, round-robin.
                String adUnitId = (String) adUnitIds.get(channel.adIndex++ % adUnitIds.size());
                long startTime = System.currentTimeMillis();
                MaxAppOpenAd ad = new MaxAppOpenAd(adUnitId, channel.context);
                // The listener gets the start time and unit id, so the load result can be tied to
                // this request.
                ad.setListener(new AppOpenAdLoadListener(channel, ad, startTime, adUnitId));
                ad.setRevenueListener(AppOpenRevenueListener.INSTANCE);
                ad.loadAd();
                // Reporters are told a load started once loadAd has been issued, not when it
                // completes.
                Iterable reporters = AdNetwork.adChannelEventReporters;
                for (AdChannelEventReporter reporter : (Iterable<AdChannelEventReporter>) reporters) {
                    reporter.onAdLoadStarted(channel.config.channelId, channel.channelType, channel.adFormat);
                }
                return UnitValue.INSTANCE;
            }

            public LoadAdCoroutine(Resumable completion) {
                super(2, completion);
            }

            @Override
            public final Resumable<UnitValue> create(Object value, Resumable<?> completion) {
                return (Resumable<UnitValue>) (Resumable) new LoadAdCoroutine(completion);
            }
        }
        // The load runs on the IO dispatcher in the global scope, so fetchAd returns before the ad
        // is requested.
        DeviceInfoUtils.launch(GlobalScopeHolder.INSTANCE, CoroutineDispatchers.getIO(), null, new LoadAdCoroutine(null), 2, null);
    }
}
