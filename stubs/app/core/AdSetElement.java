// Stand-in for a Mobile Ads SDK internal: told when an interstitial is about to show and once shown.
package app.core;

public interface AdSetElement {
    void onPrepare();

    void onShown();
}
