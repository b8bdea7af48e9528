package app.core;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

/** Stand-in for the Mobile Ads ad web view wrapper: holds the web view; events go nowhere. */
public class WebViewImpl extends FrameLayout implements AdAsset {
    public final WebViewClientBridge webView;

    public WebViewImpl(WebViewClientBridge webView) {
        super(webView.getContext());
        this.webView = webView;
        addView(webView);
    }

    /** View's own (hidden, protected) detach flag, made public as AdAsset declares it. */
    @Override
    public void setDetached(boolean detached) {
        super.setDetached(detached);
    }

    @Override
    public WebView getWebView() {
        return webView;
    }

    @Override
    public void setOmidSession(ObjectWrapper session) {
    }

    @Override
    public void sendEvent(String name, ArrayMap params) {
    }

    public void setWebViewClient(WebViewClient client) {
        webView.setWebViewClient(client);
    }

    public void setWebChromeClient(WebChromeClient client) {
        webView.setWebChromeClient(client);
    }
}
