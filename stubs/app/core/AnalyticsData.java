package app.core;

/** Stand-in for the Mobile Ads SDK's analytics data of a native ad: the code only passes it along. */
public final class AnalyticsData {
}
