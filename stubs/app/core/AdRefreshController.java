// Stand-in for a Mobile Ads SDK internal: the ad refresh controller.
package app.core;

public class AdRefreshController {
    public Object refresh() {
        return null;
    }
}
