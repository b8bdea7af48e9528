/*
 * Receives Facebook native banner load results for one FbNativeBannerChannel request. On success
 * it updates stored timing preferences, wraps the ad, hands it to the request, keeps it in the
 * shared holder and reports the load time to each registered listener. On error it maps the SDK
 * error to an AdError4, hands a failure to the request and reports the message. The holder lets a
 * later click reach the wrapper created on load.
 */
package app.core;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;

import java.util.Iterator;

import kotlin.jvm.internal.Ref.ObjectRef;

public final class FbNativeAdListener implements NativeAdListener {
    public final FbNativeBannerChannel request;

    public final ObjectRef<NativeBannerAdWrapper> adHolder;

    public final NativeBannerAd nativeBannerAd;

    /**
     * Wall-clock start of the load, used to compute the duration in both callbacks.
     */
    public final long startTimeMillis;

    public FbNativeAdListener(FbNativeBannerChannel request, long startTimeMillis, NativeBannerAd nativeBannerAd, ObjectRef<NativeBannerAdWrapper> adHolder) {
        this.request = request;
        this.startTimeMillis = startTimeMillis;
        this.nativeBannerAd = nativeBannerAd;
        this.adHolder = adHolder;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Preconditions3.checkNotNull(ad, "ad");
        // The duration is taken before any preference writes; for example, a start of 1000 and a
        // now of 1450 give 450 ms.
        long durationMillis = System.currentTimeMillis() - startTimeMillis;
        String name = request.name;
        int lastRequestTime = AdPrefs.getFidTime(request.context);
        // Seconds since the epoch, cast to int to compare with the stored int.
        int now = (int) (System.currentTimeMillis() / 1000);
        // The stored time is pushed forward only once it has passed, so repeat loads within the
        // day keep the same deadline; for example, stored 100 and now 150 write 86550.
        if (now > lastRequestTime) {
            // next fid time is one day from now
            AdPrefs.putInt(request.context, "fid_time", now + 60 * 60 * 24);
        }
        AdPrefs.resetNoFillCounters(request.context);
        // save success time
        AdPrefs.putLong(request.context, "fb_success_t", System.currentTimeMillis());
        NativeBannerAdWrapper nativeBannerAd =
                new NativeBannerAdWrapper(request.context, request.channelConfig.placementId, this.nativeBannerAd);
        request.onItemLoaded(nativeBannerAd);
        // The same wrapper goes to the request and to the holder, so onAdClicked acts on the
        // loaded ad.
        adHolder.element = nativeBannerAd;
        Iterable adChannelEventReporters = PerformanceBootstrap.appStateListeners;
        // Guards against a null reporter list before iterating it.
        Preconditions3.checkExpressionNotNull(adChannelEventReporters, "NSAdNetwork.getAdChannelEventReporters()");
        Iterator iterator = adChannelEventReporters.iterator();
        while (iterator.hasNext()) {
            AdEventListener3 listener = (AdEventListener3) iterator.next();
            listener.onAdTimed(request.channelConfig.placementId, request.platform, AdNetwork.FB,
                    request.adType, nativeBannerAd.uuid, durationMillis, request.timeoutMs);
        }
    }

    @Override
    public void onAdClicked(Ad wrapper) {
        Preconditions3.checkNotNull(wrapper, "wrapper");
        // When nothing has loaded yet, a click does nothing.
        NativeBannerAdWrapper currentAd = adHolder.element;
        if (currentAd != null) {
            currentAd.reportImpression();
        }

    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Preconditions3.checkNotNull(ad, "ad");
        Preconditions3.checkNotNull(adError, "adError");
        long durationMillis = System.currentTimeMillis() - startTimeMillis;
        AdError4 adError4;
        // Known SDK errors map one-to-one, compared through areEqual rather than by reference.
        if (Preconditions3.areEqual(adError, com.facebook.ads.AdError.NO_FILL)) {
            adError4 = AdError4.NO_FILL;
        } else if (Preconditions3.areEqual(adError,
                com.facebook.ads.AdError.LOAD_TOO_FREQUENTLY)) {
            adError4 = AdError4.RELOADED_TOO_FREQUENTLY;
        } else if (Preconditions3.areEqual(adError,
                com.facebook.ads.AdError.INTERNAL_ERROR)) {
            adError4 = AdError4.INTERNAL_ERROR;
        } else if (Preconditions3.areEqual(adError,
                com.facebook.ads.AdError.NETWORK_ERROR)) {
            adError4 = AdError4.NETWORK_ERROR;
        } else if (Preconditions3.areEqual(adError,
                com.facebook.ads.AdError.SERVER_ERROR)) {
            adError4 = AdError4.SERVER_ERROR;
        } else {
            // Any other error gets a generic error whose text carries the code and message; code 1
            // with message m gives "fbnat error(1) m".
            adError4 = AdError4.FACTORY
                    .create("fbnat error(" + adError.getErrorCode() + ") " +
                            adError.getErrorMessage());
        }
        // The failure is passed as a result value, not thrown, so the request receives it through
        // the same onItemLoaded path as a success.
        request.onItemLoaded(DeviceInfoUtils.createFailure(new AdErrorException(adError4)));
        Iterable adChannelEventReporters = PerformanceBootstrap.appStateListeners;
        Preconditions3.checkExpressionNotNull(adChannelEventReporters, "NSAdNetwork.getAdChannelEventReporters()");
        Iterator iterator = adChannelEventReporters.iterator();
        while (iterator.hasNext()) {
            AdEventListener3 listener = (AdEventListener3) iterator.next();
            String str = request.channelConfig.placementId;
            AdChannelType platform = request.platform;
            AdFormat adFormat = request.adType;
            String errorMessage = adError.getErrorMessage();
            // A null message fails this check inside the loop, so with no listeners it is never
            // checked.
            Preconditions3.checkExpressionNotNull(errorMessage, "adError.errorMessage");
            listener.onAdError(str, platform, adFormat, errorMessage, durationMillis,
                    request.timeoutMs);
        }
    }

    /**
     * Impression logging and media download need nothing beyond the null check.
     */
    @Override
    public void onLoggingImpression(Ad ad) {
        Preconditions3.checkNotNull(ad, "ad");
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        Preconditions3.checkNotNull(ad, "ad");
    }
}
