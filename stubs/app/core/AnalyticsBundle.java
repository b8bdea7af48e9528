// Stand-in for a Mobile Ads SDK internal: the analytics data, request parameters and event data
// an ad loader is built with.
package app.core;

public final class AnalyticsBundle {
    public AnalyticsBundle(Object... parts) {
    }
}
