// Stand-in for the Mobile Ads SDK's ad load callback: the load result arrives here.
package app.core;

public abstract class AdCallback<T> {
    public void onAdLoaded(T ad) {
    }

    public void onAdFailedToLoad(AdError2 error) {
    }

    public void onAdFailedToLoad(String message) {
    }
}
