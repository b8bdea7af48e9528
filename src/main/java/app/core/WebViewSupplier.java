/*
 * Supplies the web view of the wrapper's ad asset, or null when the wrapper has no asset.
 */
package app.core;

public final class WebViewSupplier implements ClientListener {
    public final AdWrapper source;

    public WebViewSupplier(AdWrapper adWrapper) {
        this.source = adWrapper;
    }

    @Override
    public final Object get() {
        AdAsset adAsset = this.source.adAsset;
        if (adAsset == null) {
            return null;
        }
        return adAsset.getWebView();
    }
}
