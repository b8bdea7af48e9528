// Stand-in for a Mobile Ads SDK internal: told when an ad has loaded or failed to load.
package app.core;

public interface LoadListener {
    void onLoaded();

    void onFailedToLoad(AdError3 error);
}
