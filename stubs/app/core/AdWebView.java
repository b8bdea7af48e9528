// Stand-in for a Mobile Ads SDK internal: the ad web view.
package app.core;

public interface AdWebView {
    Object getSettings();  // FIXME type (HttpTrackHandler.java:30)

    // FIXME field on interface Object webViewClient  (PassGmsgRunnable.java:20)

    void destroy();

    WebViewClientBase getViewClient();

    // FIXME field on interface Object settings  (RewardedAdCreator2.java:35)

    ServiceBridge2 getBridge();

    // FIXME field on interface Object webView  (WebViewLoader.java:16)

    // FIXME field on interface Object view  (WebViewLoader2.java:28)
}
