// Stand-in for a Mobile Ads SDK internal: the provider of the web view a component module's features make (not the
// WebViewFactory that builds ad web views); no ad web view is made here, so it provides nothing.
package app.core;

public final class WebViewSupplierFactory implements ClientListener {
    public WebViewSupplierFactory(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}
