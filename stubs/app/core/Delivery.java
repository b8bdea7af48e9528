package app.core;

// Stand-in for a Mobile Ads SDK internal: an impression delivery report for the last-mile service; it carries nothing.
public final class Delivery {
}
