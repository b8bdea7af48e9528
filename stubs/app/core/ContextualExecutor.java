// Stand-in for a Mobile Ads SDK internal: an executor bound to the app context. No ad is served here; it only keeps the parts it
// was made with.
package app.core;

public final class ContextualExecutor {
    public final Object[] parts;

    public ContextualExecutor(Object... parts) {
        this.parts = parts;
    }
}
