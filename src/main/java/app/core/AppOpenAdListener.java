/*
 * Receives the result of one app open ad request and reports it to the owning channel and to every
 * registered ad event listener. Each instance is bound to one ad, its unit ID and the time the
 * request began, so load time is measured from that start. Success hands the channel a wrapped ad,
 * failure hands it a mapped load error. Display, click and hide callbacks are ignored.
 */
package app.core;

import java.util.Iterator;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAppOpenAd;

public final class AppOpenAdListener implements MaxAdListener {
    public final AppOpenAdChannel owner;
    public final MaxAppOpenAd appOpenAd;
    public final long requestStartTime;
    public final String adUnitId;

    public final void onAdClicked(MaxAd maxAd) {
    }

    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
    }

    public final void onAdDisplayed(MaxAd maxAd) {
    }

    public final void onAdHidden(MaxAd maxAd) {
    }

    public AppOpenAdListener(AppOpenAdChannel appOpenAdChannel, MaxAppOpenAd maxAppOpenAd, long j, String str) {
        this.owner = appOpenAdChannel;
        this.appOpenAd = maxAppOpenAd;
        this.requestStartTime = j;
        this.adUnitId = str;
    }

    public final void onAdLoadFailed(String str, MaxError maxError) {
        NullChecks.checkParameterNotNull(maxError, "error");
        // Elapsed milliseconds since the request began, passed to the listeners below along with
        // the channel's timeout.
        long jCurrentTimeMillis = System.currentTimeMillis() - this.requestStartTime;
        AdPool channel = this.owner;
        String str2 = channel.label;
        // Codes -1009 and -1000 both map to NETWORK_ERROR, 204 to NO_FILL and -1001 to TIMEOUT;
        // any other code, say 42 with message "bad", becomes a generic error whose text is "aplnat
        // load error: 42#bad".
        int code = maxError.getCode();
        // Maps AppLovin error codes to load errors.
        AdError4 adLoadError = code != -1009 ? code != 204 ? code != -1001 ? code != -1000 ? AdError4.FACTORY.create("aplnat load error: " + maxError.getCode() + '#' + maxError.getMessage()) : AdError4.NETWORK_ERROR : AdError4.TIMEOUT : AdError4.NO_FILL : AdError4.NETWORK_ERROR;
        // The channel is told first, with the error wrapped as a failure result, before any
        // listener hears of it.
        channel.onItemLoaded(DeviceInfoUtils.createFailure(new AdErrorException(adLoadError)));
        NullChecks.checkValueNotNull(PerformanceBootstrap.appStateListeners, "NSAdNetwork.getAdChannelEventReporters()");
        // Listeners get the raw code and message joined as "code#message" rather than the mapped
        // error.
        Iterator it = PerformanceBootstrap.appStateListeners.iterator();
        while (it.hasNext()) {
            ((AdEventListener3) it.next()).onAdError(this.owner.channelConfig.channelName, this.owner.platform, this.owner.adType, maxError.getCode() + "#" + maxError.getMessage(), jCurrentTimeMillis, this.owner.timeoutMs);
        }
    }

    public final void onAdLoaded(MaxAd maxAd) {
        NullChecks.checkParameterNotNull(maxAd, "p0");
        AppOpenAdChannel appOpenAdChannel = this.owner;
        AppOpenAdWrapper fBMInterstitialAdWrapper = new AppOpenAdWrapper(appOpenAdChannel.context, this.appOpenAd, maxAd, appOpenAdChannel.channelConfig.channelName);
        // Timing is taken after the wrapper is built, so wrapping counts toward the reported load
        // time.
        long jCurrentTimeMillis = System.currentTimeMillis() - this.requestStartTime;
        // The channel receives the ad before the listeners are told.
        this.owner.onItemLoaded(fBMInterstitialAdWrapper);
        String unused = this.owner.label;
        NullChecks.checkValueNotNull(PerformanceBootstrap.appStateListeners, "NSAdNetwork.getAdChannelEventReporters()");
        Iterator it = PerformanceBootstrap.appStateListeners.iterator();
        while (it.hasNext()) {
            ((AdEventListener3) it.next()).onAdTimed(this.owner.channelConfig.channelName, this.owner.platform, fBMInterstitialAdWrapper.getAdSize(), this.owner.adType, this.adUnitId, jCurrentTimeMillis, this.owner.timeoutMs);
        }
    }
}
