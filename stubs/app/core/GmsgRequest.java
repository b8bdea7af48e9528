package app.core;

// Stand-in for a Mobile Ads SDK internal: a gmsg (ad message) to pass to the handler of an ad web view.
public final class GmsgRequest {
    public final GmsgHandler handler;

    public GmsgRequest(GmsgHandler handler) {
        this.handler = handler;
    }
}
