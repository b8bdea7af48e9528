// Stand-in for a Mobile Ads SDK internal: the renderer of an HTML ad in the ad web view (the
// decompiler had it under the name of the OMID WebViewRenderer). Attaching does nothing, and the
// content load completes at once.
package app.core;

public final class HtmlAdRenderer {
    /** Wiring the web view's handlers does nothing here. */
    public void attach(AdWebView webView, boolean trackClicks, Object override) {
    }

    /** Loading the markup completes at once with the web view. */
    public static CallbackFuture load(AdWebView webView, String baseUrl, String markup) {
        return PendingFutures.immediateFuture(webView);
    }
}
