// Stand-in for a Mobile Ads SDK internal: an app context with its config source. No ad is served here; it only keeps the parts it
// was made with.
package app.core;

public final class ContextConfigBundle {
    public final Object[] parts;

    public ContextConfigBundle(Object... parts) {
        this.parts = parts;
    }
}
