/*
 * Loads a URL into a newly created ad web view and returns a host for the result. load builds the
 * asset through WebViewFactory from the stored settings and wraps it in a PlaybackHost. It then
 * connects the view's bridge to that host and starts loading the URL.
 */
package app.core;

import android.content.Context;

public final class WebViewLoader2 extends AdLoader {
    public WebViewLoader2(final Context appContext, final CookieHolder adConfig, final ConfigSource requestListener, final ComponentPair settings, final String url) {
        this.appContext = appContext;
        this.adConfig = adConfig;
        this.requestListener = requestListener;
        this.settings = settings;
        this.url = url;
    }

    @Override
    public final CallbackFuture load() throws LoadException {
        final Context appContext = this.appContext;
        final CookieHolder adConfig = this.adConfig;
        final ConfigSource requestListener = this.requestListener;
        final ComponentPair settings = this.settings;
        final String url = this.url;
        final ServiceLocator instance = ServiceLocator.INSTANCE;
        final WebViewFactory taskScheduler = instance.taskScheduler;
        final ViewState empty = ViewState.empty();
        final AdAsset asset;
        try {
            // A creation failure is rethrown as LoadException with the cause kept, so callers deal
            // with one exception type.
            asset = WebViewFactory.create(appContext, empty, "", false, false, adConfig, null, requestListener, null, null, settings, new WebResourceConfig(), null, null);
        } catch (WebViewInitException e) {
            throw new LoadException("Web view could not be created.", e);
        }
        final PlaybackHost host = new PlaybackHost(asset);
        // The asset must be an AdWebView; any other type throws ClassCastException here.
        final AdWebView adWebView = (AdWebView)asset;
        ((AttachHandler) adWebView.getBridge()).listener = new ConsentListenerAdapter(host);
        // The bridge listener is set just before loadUrl, so it is already in place for whatever
        // the page load triggers.
        adWebView.view.loadUrl(url);
        return host;
    }

    public final Context appContext;
    public final CookieHolder adConfig;
    public final ConfigSource requestListener;
    public final ComponentPair settings;
    public final String url;
}
