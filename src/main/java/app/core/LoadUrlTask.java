/*
 * Wraps a WebView and a URL as a Runnable, so the page load happens on whichever thread runs this
 * task.
 */
package app.core;

import android.webkit.WebView;

public final class LoadUrlTask implements Runnable {
    public final WebView webView;
    public final String url;

    @Override
    public final void run() {
        this.webView.loadUrl(this.url);
    }

    public LoadUrlTask(WebView wv, String str) {
        this.webView = wv;
        this.url = str;
    }
}
