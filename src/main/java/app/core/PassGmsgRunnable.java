/*
 * When run, parses the stored URL and hands it to the AdWebViewClient of the request handler's web
 * view, logging an error instead if no client is set.
 */
package app.core;

import android.net.Uri;

public final class PassGmsgRunnable implements Runnable {
    public final GmsgRequest request;
    public final String url;

    public PassGmsgRunnable(GmsgRequest request, String url) {
        this.request = request;
        this.url = url;
    }

    @Override
    public final void run() {
        GmsgRequest request = this.request;
        String url = this.url;
        GmsgHandler handler = request.handler;
        Uri uri = Uri.parse(url);
        // The cast requires handler.webView to be an AdWebView; any other type throws
        // ClassCastException.
        AdWebViewClient client = ((AdWebView) handler.webView).webViewClient;
        if (client == null) {
            DebugLog.error("Unable to pass GMSG, no AdWebViewClient for AdWebView!");
        } else {
            client.passGmsg(uri);
        }
    }
}
