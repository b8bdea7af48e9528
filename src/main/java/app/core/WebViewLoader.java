package app.core;

public final class WebViewLoader implements ThrowingFunction {
    public final AdViewHolder holder;

    @Override
    public final CallbackFuture apply(Object input) throws WebViewInitException {
        AdAsset asset = this.holder.factory.create(AdSizeSpec.createBanner(), null, null);
        PlaybackHost host = new PlaybackHost(asset);
        this.holder.register(asset);
        AdWebView adWebView = (AdWebView) asset;
        ServiceBridge2 bridge = adWebView.getBridge();
        OwnerRunnable2 runnable = new OwnerRunnable2(host);
        ((AttachHandler) bridge).listener = (runnable);
        String s = (String) Config2.instance.flagReader.read(Flags2.n2);
        adWebView.webView.loadUrl(s);
        return host;
    }

    public WebViewLoader(AdViewHolder holder) {
        this.holder = holder;
    }
}
