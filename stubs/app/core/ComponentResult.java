// Stand-in for a Mobile Ads SDK internal: the parts an ad component is built from. No ad is served here; it only keeps the parts it
// was made with.
package app.core;

public final class ComponentResult {
    public final Object[] parts;

    public ComponentResult(Object... parts) {
        this.parts = parts;
    }
}
