// Stand-in for a Mobile Ads SDK internal: the client signals of the signal pipeline (context, client name, executor). No ad is served here; it only keeps the parts it
// was made with.
package app.core;

public final class ContextSignals {
    public final Object[] parts;

    public ContextSignals(Object... parts) {
        this.parts = parts;
    }
}
