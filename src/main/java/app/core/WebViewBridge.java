/*
 * Wraps a WebView as a native view, turning JavaScript on before keeping a reference to it.
 */
package app.core;

import android.annotation.SuppressLint;
import android.webkit.WebView;

public final class WebViewBridge extends NativeView {
    @SuppressLint("SetJavaScriptEnabled")
    public WebViewBridge(WebView view) {
        // Writes the setting only when it is off.
        if (!view.getSettings().getJavaScriptEnabled()) {
            view.getSettings().setJavaScriptEnabled(true);
        }
        webViewRef = new WebViewRef(view);
    }
}
