package app.core;

// Stand-in for a Mobile Ads SDK internal: load parameters of an interstitial, holding its ad size.
public class InterstitialParams extends LoadParams {
    public AdSize config;
}
