package app.core;

// Stand-in for a Mobile Ads SDK internal: reports ad analytics events.
public final class AnalyticsReporter {
}
