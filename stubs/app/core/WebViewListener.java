// Stand-in for a Mobile Ads SDK internal: the ad listener of a component's web view; the stand-in ad never
// opens, so it is told nothing.
package app.core;

public final class WebViewListener {
    public final AdWebView webView;

    public WebViewListener(AdWebView webView) {
        this.webView = webView;
    }
}
