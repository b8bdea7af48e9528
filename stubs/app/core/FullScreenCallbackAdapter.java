package app.core;

// Stand-in for a Mobile Ads SDK internal: holds the full-screen content callback a rewarded ad reports to.
public final class FullScreenCallbackAdapter {
    public FullScreenContentCallback callback;
}
