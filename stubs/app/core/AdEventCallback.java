// Stand-in for a Mobile Ads SDK internal: told that an interstitial was not shown because the app
// was in the background.
package app.core;

public interface AdEventCallback {
    void onShowBlocked();
}
