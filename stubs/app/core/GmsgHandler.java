package app.core;

// Stand-in for a Mobile Ads SDK internal: the handler of an ad web view's gmsgs.
public final class GmsgHandler {
    public final Object webView;

    public GmsgHandler(Object webView) {
        this.webView = webView;
    }
}
