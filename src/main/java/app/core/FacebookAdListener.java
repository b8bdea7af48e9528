/*
 * Handles the outcome of one native ad request from the SDK and turns it into the parent channel's
 * result. On load it updates preference timers, wraps the ad in a holder, and hands the holder to
 * the parent. It then stores the holder in the shared slot so clicks can reach it, and reports the
 * load time to every registered reporter. On error it maps the SDK error to an internal reason,
 * passes a failure to the parent, and reports the message and elapsed time. startTime must be in
 * epoch milliseconds, since elapsed times subtract it from System.currentTimeMillis().
 */
package app.core;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

import kotlin.jvm.internal.Ref.ObjectRef;

public final class FacebookAdListener implements NativeAdListener {
    public final FacebookNativeAdChannel parent;
    public final long startTime;
    public final NativeAd nativeAd;
    /**
     * Shared slot for the loaded holder: it is written in onAdLoaded and read on click, so a click
     * before a successful load does nothing.
     */
    public final ObjectRef<AdHolderImpl> callback;


    public FacebookAdListener(FacebookNativeAdChannel parent, long startTime, NativeAd nativeAd, ObjectRef<AdHolderImpl> callback) {
        this.parent = parent;
        this.startTime = startTime;
        this.nativeAd = nativeAd;
        this.callback = callback;
    }

    /*
    Called when a native ad is clicked.
     */
    @Override
    public void onAdClicked(Ad wrapper) {
        Preconditions3.checkParameterNotNull(wrapper, "wrapper");
        AdHolderImpl holder = callback.element;
        if (holder != null) {
            holder.reportImpression();
        }
    }


    @Override
    public void onAdLoaded(Ad ad) {
        Preconditions3.checkParameterNotNull(ad, "ad");
        long elapsed = System.currentTimeMillis() - startTime;
        String label = this.parent.label;
        int f = AdPrefs.getFidTime(this.parent.context);
        int nowSeconds = (int) (System.currentTimeMillis() / 1000);
        // fid_time holds a deadline in epoch seconds; once it has passed, it moves 24 hours ahead
        // of now, e.g. now 1,000,000 gives 1,086,400, while a future deadline is left unchanged.
        if (nowSeconds > f) {
            int expire = nowSeconds + (24 * 3600);
            AdPrefs.putInt(this.parent.context, "fid_time", expire);
        }

        AdPrefs.resetNoFillCounters(this.parent.context);

        // Stored in epoch milliseconds, unlike fid_time, which is in seconds.
        AdPrefs.putLong(this.parent.context, "fb_success_t", System.currentTimeMillis());
        AdHolderImpl holder = new AdHolderImpl(this.parent.context, this.parent.channelConfig.placementId, this.nativeAd);
        // The parent gets the holder before the slot is set, so code run inside onItemLoaded still
        // sees the previous slot value.
        this.parent.onItemLoaded(holder);
        callback.element = holder;
        Iterable reporters = PerformanceBootstrap.appStateListeners;
        Preconditions3.checkValueNotNull(reporters, "NSAdNetwork.getAdChannelEventReporters()");
        for (AdEventListener3 reporter : (Iterable<AdEventListener3>) reporters) {
            reporter.onAdTimed(
                    this.parent.channelConfig.placementId,
                    this.parent.platform,
                    AdNetwork.FB,
                    this.parent.adType,
                    holder.uuid,
                    elapsed,
                    this.parent.timeoutMs
            );
        }
    }

    /*
    Called when an error fetching an ad occurred.
     */
    @Override
    public void onError(Ad ad, AdError adError) {
        Preconditions3.checkParameterNotNull(ad, "ad");
        Preconditions3.checkParameterNotNull(adError, "adError");
        long elapsed = System.currentTimeMillis() - startTime;
        AdError4 reason;
        // Five known SDK errors map to fixed reasons; any other gets a reason built from text such
        // as fbnat error(code) message.
        if (Preconditions3.isSame(adError, AdError.NO_FILL)) {
            reason = AdError4.NO_FILL;
        } else if (Preconditions3.isSame(adError, AdError.LOAD_TOO_FREQUENTLY)) {
            reason = AdError4.RELOADED_TOO_FREQUENTLY;
        } else if (Preconditions3.isSame(adError, AdError.INTERNAL_ERROR)) {
            AdError4.AdErrorFactory factory = AdError4.FACTORY;
            reason = AdError4.INTERNAL_ERROR;
        } else if (Preconditions3.isSame(adError, AdError.NETWORK_ERROR)) {
            reason = AdError4.NETWORK_ERROR;
        } else if (Preconditions3.isSame(adError, AdError.SERVER_ERROR)) {
            AdError4.AdErrorFactory factory = AdError4.FACTORY;
            reason = AdError4.SERVER_ERROR;
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append("fbnat error(");
            sb.append(adError.getErrorCode()).append(") ");
            String errorCharMsg = sb.append(adError.getErrorMessage()).toString();
            reason = AdError4.FACTORY.create(errorCharMsg);
        }
        AdErrorException throwable = new AdErrorException(reason);
        // The failure goes through the same onItemLoaded as success, wrapped in an exception, so
        // the parent handles both outcomes in one place.
        this.parent.onItemLoaded(DeviceInfoUtils.createFailure(throwable));
        Iterable reporters = PerformanceBootstrap.appStateListeners;
        Preconditions3.checkValueNotNull(reporters, "NSAdNetwork.getAdChannelEventReporters()");
        for (AdEventListener3 reporter : (Iterable<AdEventListener3>) reporters) {
            String errorMessage = adError.getErrorMessage();
            // The SDK message is required to be non-null for each reporter.
            Preconditions3.checkValueNotNull(errorMessage, "adError.errorMessage");
            reporter.onAdError(
                    this.parent.channelConfig.placementId,
                    this.parent.platform,
                    this.parent.adType,
                    errorMessage,
                    elapsed,
                    this.parent.timeoutMs);
        }
    }

    /*
    Called when the native ad finished logging its impression.
     */
    @Override
    public void onLoggingImpression(Ad ad) {
        // Besides the argument check, nothing is done for this event.
        Preconditions3.checkParameterNotNull(ad, "ad");
    }

    /*
    Called when the native ad finished loading media.
     */
    @Override
    public void onMediaDownloaded(Ad ad) {
        Preconditions3.checkParameterNotNull(ad, "ad");
    }
}
