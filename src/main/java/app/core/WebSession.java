/*
 * Groups a WebView with its client, bridge and base URL, plus a per-session pending message list
 * and extras map that start empty.
 */
package app.core;

import android.webkit.WebView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class WebSession {

    public final WebView webView;

    public final AppVersion client;

    public final WebBridge bridge;
    public final String baseUrl;
    public final String currentUrl = "";

    public final List pendingMessages = new ArrayList();

    public final Map extras = new HashMap();

    public WebSession(AppVersion client, WebView webView, String baseUrl, WebBridge bridge) {
        this.client = client;
        this.webView = webView;
        this.bridge = bridge;
        this.baseUrl = baseUrl;
    }
}
