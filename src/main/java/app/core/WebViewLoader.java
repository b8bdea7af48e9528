/*
 * Creates a banner-sized ad web view, registers it with the holder, hooks a listener that updates
 * a PlaybackHost, and loads the URL read from flag n2. The host is returned at once as the future,
 * before the page has loaded.
 */
package app.core;

public final class WebViewLoader implements ThrowingFunction {
    public final AdViewHolder holder;

    @Override
    public final CallbackFuture apply(Object input) throws WebViewInitException {
        AdAsset asset = this.holder.factory.create(AdSizeSpec.createBanner(), null, null);
        PlaybackHost host = new PlaybackHost(asset);
        this.holder.register(asset);
        // The factory's asset must be an AdWebView, or this cast throws ClassCastException.
        AdWebView adWebView = (AdWebView) asset;
        ServiceBridge2 bridge = adWebView.getBridge();
        // Once the page has loaded, the host is updated with its own state.
        ((AttachHandler) bridge).listener = new ConsentListenerAdapter(host);
        // The URL comes from flag n2 and is loaded as read.
        String s = (String) Config2.instance.flagReader.read(Flags2.n2);
        adWebView.webView.loadUrl(s);
        return host;
    }

    public WebViewLoader(AdViewHolder holder) {
        this.holder = holder;
    }
}
