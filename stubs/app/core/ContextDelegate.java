// Stand-in for a Mobile Ads SDK internal: the web view delegate of an ad request factory (the SDK admin delegate WebViewFactory.create takes). No ad is served here; it only keeps the parts it
// was made with.
package app.core;

public final class ContextDelegate {
    public final Object[] parts;

    public ContextDelegate(Object... parts) {
        this.parts = parts;
    }
}
