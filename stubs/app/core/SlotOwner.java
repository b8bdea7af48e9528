package app.core;

import android.content.Context;

/**
 * Stand-in for the Mobile Ads SDK's interstitial ad manager slot: it keeps its parts and the ad
 * currently attached (none ever loads).
 */
public final class SlotOwner {
    public final Context context;
    public final AdSizeConfig adSize;
    public final String adUnitId;
    public final InterstitialLoader loader;
    public final SourceConfig source;
    public final StateListenerHub listeners;
    public final Object configSource;
    public final ClockConfig clock;
    public InterstitialAdWrapper2 currentAd;

    public SlotOwner(Context context, AdSizeConfig adSize, String adUnitId, InterstitialLoader loader, SourceConfig source,
            StateListenerHub listeners, Object configSource, ClockConfig clock) {
        this.context = context;
        this.adSize = adSize;
        this.adUnitId = adUnitId;
        this.loader = loader;
        this.source = source;
        this.listeners = listeners;
        this.configSource = configSource;
        this.clock = clock;
    }
}
