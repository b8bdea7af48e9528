// Stand-in for a Mobile Ads SDK internal: whether the app is in the background, as the background detector's
// listener (BackgroundStateForwarder) reports it. No ad request reads it here.
package app.core;

public final class RequestBackgroundState {
    public volatile boolean background;

    public void setBackgroundState(boolean background) {
        this.background = background;
    }
}
