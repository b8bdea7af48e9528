// Stand-in for a Mobile Ads SDK internal: the event listener a mediation request hands its ad wrapper
// (the request handler and the adapter's tagged holder); no adapter runs here, so it hears nothing.
package app.core;

public final class AdapterEventListener {
    public final RequestHandler4 handler;
    public final TaggedValue holder;

    public AdapterEventListener(RequestHandler4 handler, TaggedValue holder) {
        this.handler = handler;
        this.holder = holder;
    }
}
