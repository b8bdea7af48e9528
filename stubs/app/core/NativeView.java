// Stand-in for a Mobile Ads SDK internal (Open Measurement): the state publisher of an ad session's
// web view, holding the view weakly with the session state and the versions it has published.
package app.core;

import android.webkit.WebView;

public class NativeView {
    public WebViewRef webViewRef = new WebViewRef(null);
    public int state;
    public int requiredState;
    public int version;

    /** Sets the publisher up; a subclass that makes its own web view does so in create. */
    public void initialize() {
        create();
    }

    public void create() {
    }

    /** Lets go of the web view. */
    public void release() {
        webViewRef = new WebViewRef(null);
    }

    public WebView getWebView() {
        return webViewRef.get();
    }

    public WebView getView() {
        return webViewRef.get();
    }
}
