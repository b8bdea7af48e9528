package app.core;

// Stand-in for a Mobile Ads SDK internal: an ad view that hands its touches to a handler.
public final class TouchOwner {
    public TouchHandler handler;
}
