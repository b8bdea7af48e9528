/*
 * Wraps one MAX native ad, its loader and an optional prebuilt view as a native-format AdHolder.
 * The network is derived from the ad's network name. The prebuilt view is returned as is and gets
 * one attach-state listener. destroy passes the ad to the loader's destroy.
 */
package app.core;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.FrameLayout;

import com.android.adext.ads.NSNativeAdView;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;


/**
 * Wrapper for MAX native ads.
 */
public final class MaxNativeAdWrapper extends AdHolder<MaxAd> {

    public final MaxNativeAdLoader loader;
    public final MaxNativeAdView adView;

    public AdHolder.AttachVisibilityChecker clickListener;

    public MaxNativeAdWrapper(MaxNativeAdLoader loader, MaxNativeAdView adView, MaxAd ad, String sid) {
        // ad and sid are null-checked before the super call and loader right after it, while
        // adView may be null.
        super(Checks.checkNotNull(ad, "ad"), Checks.checkNotNull(sid, "sid"), AdFormat.NATIVE);
        this.loader = Checks.checkNotNull(loader, "adLoader");
        this.adView = adView;
        // A click on any ad from this loader is reported as a click of this ad.
        loader.setNativeAdListener(new MaxNativeAdListener() {
            @Override
            public void onNativeAdClicked(MaxAd ad) {
                reportImpression();
            }
        });
    }

    @Override
    public AdNetwork getAdSize() {
        // Names are tested in the order Meta, AdMob, AppLovin, Vungle, Pangle, and the first match
        // decides. A null name skips every test and falls through to UNKNOWN.
        String adNetworkName = adObject.getNetworkName();
        if (adNetworkName != null && StringMatcher.matches(adNetworkName, "Meta", true)) {
            return AdNetwork.FB;
        } else if (adNetworkName != null && StringMatcher.matches(adNetworkName, "AdMob", true)) {
            return AdNetwork.AM;
        } else if (adNetworkName != null && StringMatcher.matches(adNetworkName, "AppLovin", true)) {
            return AdNetwork.APL;
        } else if (adNetworkName != null && StringMatcher.matches(adNetworkName, "Vungle", true)) {
            return AdNetwork.Vungle;
        } else if (adNetworkName != null && StringMatcher.matches(adNetworkName, "Pangle", true)) {
            return AdNetwork.Pangle;
        } else {
            // An unmatched or null name is logged as an event, with the name under networkName,
            // before UNKNOWN is returned.
            Logger logger = ActivityRegistry.logger;
            logger.logEvent("unknow_asrc", ReflectionHelper.toMap(new ResultPair("networkName", adNetworkName)));
            return AdNetwork.UNKNOWN;
        }
    }

    @Override
    public AdChannelType getAdSource() {
        // Always APL, whatever network served the ad.
        return AdChannelType.APL;
    }

    @SuppressLint({"ResourceType"})
    @Override
    public View createNativeAdView(NSNativeAdView adWidget) {
        FrameLayout nativeAdView;
        // adWidget is only null-checked here, and the view returned does not depend on it.
        Checks.checkNotNull(adWidget, "adWidget");
        if (adView != null) {
            nativeAdView = adView;
            // The checker is created and registered once and then kept, so repeated calls add no
            // duplicate listeners to the view.
            if (clickListener == null) {
                AdHolder.AttachVisibilityChecker attachVisibilityChecker =
                        new AdHolder.AttachVisibilityChecker(nativeAdView, this);
                clickListener = attachVisibilityChecker;
                nativeAdView.addOnAttachStateChangeListener(attachVisibilityChecker);
            }
        } else {
            // Without a prebuilt view the method returns null.
            nativeAdView = null;
        }
        return nativeAdView;
    }

    @Override
    public void destroy() {
        loader.destroy(adObject);
    }

    @Override
    public boolean isImpressionTracked() {
        return false;
    }

    @Override
    public void unregisterView() {
    }
}
