// Stand-in for a Mobile Ads SDK internal: the configuration of an interstitial ad load, the ad
// wrapper (AdWrapper) of a mediation adapter's load: what shows the ad, with no ad view yet.
package app.core;

public class InterstitialConfiguration extends AdWrapper {
    public InterstitialConfiguration(Object presenter) {
        super(presenter, null);
    }
}
