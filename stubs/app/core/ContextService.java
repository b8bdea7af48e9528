// Stand-in for a Mobile Ads SDK internal: the service an ad's context, requesting uid and session config make. No ad is served here; it only keeps the parts it
// was made with.
package app.core;

public final class ContextService {
    public final Object[] parts;

    public ContextService(Object... parts) {
        this.parts = parts;
    }
}
