/*
 * Reads a web page's visible text by evaluating JavaScript in the WebView and passes the result to
 * a callback built once in the constructor.
 */
package app.core;

import android.webkit.ValueCallback;
import android.webkit.WebView;

public final class WebViewTextReader implements Runnable {
    public final ValueCallback callback;
    public final TextListener listener;
    public final boolean javaScriptEnabled;
    public final SessionInfo session;
    public final WebView webView;

    public WebViewTextReader(TextListener gassAdapter, SessionInfo sessionData, WebView webView, boolean javaScriptEnabled) {
        this.listener = gassAdapter;
        this.session = sessionData;
        this.webView = webView;
        this.javaScriptEnabled = javaScriptEnabled;
        this.callback = new TextValueCallback(this, this.session, this.webView, this.javaScriptEnabled);
    }

    @Override
    public final void run() {
        // Checks the WebView's live setting, not the javaScriptEnabled field; when it is off,
        // nothing runs and the callback is never called.
        if (this.webView.getSettings().getJavaScriptEnabled()) {
            try {
                // The script returns an object whose text field holds the body's innerText, and
                // evaluateJavascript passes it to the callback asynchronously.
                this.webView.evaluateJavascript("(function() { return  {text:document.body.innerText}})();", this.callback);
            } catch (Throwable e) {
                // If evaluation throws, the callback is called at once with an empty string, so
                // listeners still get a value.
                this.callback.onReceiveValue("");
            }
        }
    }
}
