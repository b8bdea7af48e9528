package app.core;

// Stand-in for a Mobile Ads SDK internal: the interstitial loader's interface.
public interface InterstitialLoaderContract {
    boolean load(AdRequest request, String adUnitId, LoadParams params, LoadResultListener listener);

    boolean isLoading();
}
