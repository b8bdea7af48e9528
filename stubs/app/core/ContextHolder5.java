// Stand-in for a Mobile Ads SDK internal: a holder of the app context. No ad is served here; it only keeps the parts it
// was made with.
package app.core;

public final class ContextHolder5 {
    public final Object[] parts;

    public ContextHolder5(Object... parts) {
        this.parts = parts;
    }
}
