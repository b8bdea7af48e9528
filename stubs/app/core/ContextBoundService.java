// Stand-in for a Mobile Ads SDK internal: a service bound to the app context and its sources. No ad is served here; it only keeps the parts it
// was made with.
package app.core;

public final class ContextBoundService {
    public final Object[] parts;

    public ContextBoundService(Object... parts) {
        this.parts = parts;
    }
}
