package app.core;

// Stand-in for a Mobile Ads rewarded ad listener that is told an ad could not be shown.
public interface ShowFailureListener {
    void onShowFailed();
}
