/*
 * Weak reference to a WebView that does not by itself keep the view alive.
 */
package app.core;

import android.webkit.WebView;

import java.lang.ref.WeakReference;

public final class WebViewRef extends WeakReference<WebView> {
    public WebViewRef(WebView referent) {
        super(referent);
    }
}
