package app.core;

import android.webkit.WebView;

/** Stand-in for the Mobile Ads ad web view: a plain WebView; the ad state it is given is unused. */
public class WebViewClientBridge extends WebView {
    public static int flags;

    public WebViewClientBridge(WebSettingsHelper context, ViewState viewState, String id, boolean creationStarted,
            CookieHolder cookieHolder, TimeoutAwaiter timeoutAwaiter, ConfigSource configSource, ContextDelegate valueHolder,
            ComponentPair componentPair, WebResourceConfig featureSet, AdRequestInfo2 payload, SessionInfo2 session) {
        super(context);
    }
}
