package app.core;

// Stand-in for a Mobile Ads SDK internal: the web view part of the ad graph; it holds nothing.
public final class WebViewModule {
    public WebViewModule(Object... values) {}
}
