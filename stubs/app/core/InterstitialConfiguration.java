// Stand-in for a Mobile Ads SDK internal: the configuration of an interstitial ad load.
package app.core;

public class InterstitialConfiguration {
    public InterstitialConfiguration(Object... values) {
    }
}
