// Stand-in for a Mobile Ads SDK internal: the ad view handler.
package app.core;

public class AdViewHandler {
    public AdViewHandler(ViewComponents owner) {
    }
}
