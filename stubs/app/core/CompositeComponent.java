// Stand-in for a Mobile Ads SDK internal: an ad component made of its node source, views, broadcaster, delegate, collector, config and session. No ad is served here; it only keeps the parts it
// was made with.
package app.core;

public final class CompositeComponent {
    public final Object[] parts;

    public CompositeComponent(Object... parts) {
        this.parts = parts;
    }
}
