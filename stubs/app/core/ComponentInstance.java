// Stand-in for a Mobile Ads SDK internal: an instance of an ad component. No ad is served here; it only keeps the parts it
// was made with.
package app.core;

public final class ComponentInstance {
    public final Object[] parts;

    public ComponentInstance(Object... parts) {
        this.parts = parts;
    }
}
