// Stand-in for a Mobile Ads SDK internal: a renderer bound to the app context. No ad is served here; it only keeps the parts it
// was made with.
package app.core;

public final class ContextRenderer {
    public final Object[] parts;

    public ContextRenderer(Object... parts) {
        this.parts = parts;
    }
}
