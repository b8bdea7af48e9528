// Stand-in for a Mobile Ads SDK internal: the ad web view impl.
package app.core;

public class AdWebViewImpl {
    public Object webView;
}
