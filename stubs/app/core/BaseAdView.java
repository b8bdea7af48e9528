// Stand-in for a Mobile Ads SDK internal: the base ad view.
package app.core;

public class BaseAdView {
    public AdHolder holder;

    public void getContext() {
    }
}
