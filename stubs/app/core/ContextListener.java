// Stand-in for a Mobile Ads SDK internal: the listener of an ad view's context, settings, request info and request. No ad is served here; it only keeps the parts it
// was made with.
package app.core;

public final class ContextListener {
    public final Object[] parts;

    public ContextListener(Object... parts) {
        this.parts = parts;
    }
}
