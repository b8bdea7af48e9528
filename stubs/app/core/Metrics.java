package app.core;

// Stand-in for a Mobile Ads SDK internal: the ad metrics of a presenter; it records nothing.
public final class Metrics {
    /** Reports an event of the request with that id; nothing is recorded. */
    public void report(String requestId) {
    }
}
