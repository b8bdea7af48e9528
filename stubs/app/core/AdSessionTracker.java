package app.core;

/** Stand-in for the Mobile Ads SDK's initialization session tracker: beginning a session does nothing. */
public final class AdSessionTracker {
    public void begin() {
    }
}
