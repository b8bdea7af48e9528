// Stand-in for a Mobile Ads SDK internal: the context, config, request and service factory of an ad client. No ad is served here; it only keeps the parts it
// was made with.
package app.core;

public final class ContextBundle {
    public final Object[] parts;

    public ContextBundle(Object... parts) {
        this.parts = parts;
    }
}
