package app.core;

// Stand-in for a Mobile Ads SDK internal: the callback binder a shown rewarded ad reports to; it holds the
// show callback its caller gave.
public final class FullScreenCallbackAdapter {
    public ShowCallback callback;
}
