package app.core;

import android.webkit.WebChromeClient;

/** Stand-in for the Mobile Ads ad web chrome client: the platform defaults. */
public class WebChromeClientImpl extends WebChromeClient {

    public WebChromeClientImpl(WebViewImpl webView) {
    }
}
