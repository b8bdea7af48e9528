// Stand-in for a Mobile Ads SDK internal: the ad client impl.
package app.core;

public class AdClientImpl {
    public VideoRenderListener renderListener;
}
