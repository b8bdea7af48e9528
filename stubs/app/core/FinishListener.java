package app.core;

// Stand-in for a Mobile Ads ad listener that is told when the ad has finished.
public interface FinishListener {
    void onFinished();
}
