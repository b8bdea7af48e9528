// Stand-in for a Mobile Ads SDK internal: what an ad view holds: the remote ad unit it shows and
// the factory of the web views the ad is rendered in. No ad is ever loaded into it here.
package app.core;

public class AdViewHolder {
    /** The remote ad unit, or null while none is loaded. */
    public AdUnit adUnit;
    public final WebViewFactory factory = new WebViewFactory();
    /** The ad web view made for the ad, once one is registered. */
    public AdAsset asset;

    public void register(AdAsset asset) {
        this.asset = asset;
    }

    /** Makes the web view of an ad of a size; no web view is made here. */
    public static final class WebViewFactory {
        public AdAsset create(AdSize size, Object request, Object listener) {
            return null;
        }
    }
}
