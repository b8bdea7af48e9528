/*
 * Wraps a loaded AppLovin MAX app-open ad as an AbstractAdPlacement. The constructor checks its
 * arguments, records the load time and registers a MaxAdListener. That listener forwards display,
 * hide and click callbacks to the inherited listener field whenever the field is set. onActivity
 * shows the ad and then reports it to every app-state listener, using getAdSize to map the
 * mediated network's name to an AdNetwork constant. isExpired treats the ad as stale once an hour
 * has passed since construction.
 */
package app.core;

import android.app.Activity;
import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAppOpenAd;

import java.util.concurrent.TimeUnit;


public final class AppOpenAdWrapper extends AbstractAdPlacement<MaxAd> {

    /**
     * The MAX ad object that showAd is called on; its listener is set in the constructor.
     */
    public final MaxAppOpenAd appOpenAd;

    /** Time when this ad was loaded, used for the expiry check. */
    public final long loadTime;

    /**
     * Java requires super(oad, aid) to run first, so the superclass receives the ad and the name
     * before the null checks below.
     */
    public AppOpenAdWrapper(Context context, MaxAppOpenAd appOpenAd, MaxAd oad, String aid) {
        super(oad, aid);
        Preconditions3.checkNotNull(context, "context");
        Preconditions3.checkNotNull(appOpenAd, "appOpenAd");
        Preconditions3.checkNotNull(oad, "ad");
        Preconditions3.checkNotNull(aid, "placementName");
        this.appOpenAd = appOpenAd;
        this.loadTime = System.currentTimeMillis();
        // Each callback reads the inherited listener field at call time, so a listener assigned
        // after construction still gets events. Callbacks that take no action leave those events
        // unreported.
        appOpenAd.setListener(new MaxAdListener() {

            @Override
            public void onAdLoaded(MaxAd ad) {
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
                AdListener adListener = listener;
                if (adListener != null) {
                    adListener.onAdShown();
                }
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                AdListener adListener = listener;
                if (adListener != null) {
                    adListener.onAdDismissed();
                }
            }

            @Override
            public void onAdClicked(MaxAd ad) {
                AdListener adListener = listener;
                if (adListener != null) {
                    adListener.onAdClicked();
                }
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
            }
        });
    }

    @Override
    public AdNetwork getAdSize() {
        // Compares the mediated network name against five fixed names in order and returns the
        // constant for the first one StringMatcher.matches accepts. A null name skips every check.
        // Any other name yields UNKNOWN and logs an "unknow_asrc" event carrying the raw name, so
        // every call with an unmatched name logs again.
        AdNetwork network;
        final String netname = adObject.getNetworkName();
        if (netname != null && StringMatcher.matches(netname, "Meta", true)) {
            network = AdNetwork.FB;
        } else if (netname != null && StringMatcher.matches(netname, "AdMob", true)) {
            network = AdNetwork.AM;
        } else if (netname != null && StringMatcher.matches(netname, "AppLovin", true)) {
            network = AdNetwork.APL;
        } else if (netname != null && StringMatcher.matches(netname, "Vungle", true)) {
            network = AdNetwork.Vungle;
        } else if (netname != null && StringMatcher.matches(netname, "Pangle", true)) {
            network = AdNetwork.Pangle;
        } else {
            network = AdNetwork.UNKNOWN;
            ActivityRegistry.logger.logEvent("unknow_asrc", ReflectionHelper.toBundle(
                    new ResultPair<>("networkName", netname)));
        }
        return network;
    }

    @Override
    public boolean isExpired() {
        // Stays valid for one hour. A wrapper built at t ms is still fresh at t + 3600000 and
        // expired at t + 3600001.
        return System.currentTimeMillis() - loadTime > TimeUnit.HOURS.toMillis(1);
    }

    @Override
    public AdChannelType getAdSource() {
        return AdChannelType.APL;
    }

    @Override
    public void onActivity(Activity activity) {
        Preconditions3.checkNotNull(activity, "activity");

        // Reporting happens right after showAd returns, without waiting for onAdDisplayed.
        appOpenAd.showAd();

        Iterable<AdEventListener3> reporters = PerformanceBootstrap.appStateListeners;
        Preconditions3.checkExpressionValueNotNull(reporters, "NSAdNetwork.getAdChannelEventReporters()");
        // getAdSize runs once per reporter, so an unmatched network name logs its event once for
        // each reporter.
        for (AdEventListener3 reporter : reporters) {
            reporter.onAdLoaded(placementName, AdChannelType.APL,
                    getAdSize(), AdFormat.APP_OPEN, uuid);
        }
    }

    @Override
    public void destroy() {
    }
}
