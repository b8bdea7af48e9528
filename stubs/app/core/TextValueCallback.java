// Stand-in for a Mobile Ads SDK internal: takes the text a web view script returned and hands it to the
// reader's listener.
package app.core;

import android.webkit.ValueCallback;
import android.webkit.WebView;

public final class TextValueCallback implements ValueCallback<String> {
    public final WebViewTextReader reader;
    public final SessionInfo session;
    public final WebView webView;
    public final boolean javaScriptEnabled;

    public TextValueCallback(WebViewTextReader reader, SessionInfo session, WebView webView,
            boolean javaScriptEnabled) {
        this.reader = reader;
        this.session = session;
        this.webView = webView;
        this.javaScriptEnabled = javaScriptEnabled;
    }

    @Override
    public void onReceiveValue(String value) {
        if (reader.listener != null) {
            reader.listener.onText(session, value == null ? "" : value);
        }
    }
}
