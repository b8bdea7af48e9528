package app.core;

// Stand-in for a Mobile Ads SDK internal: reports an ad web view's events; it reports nothing.
public interface EventReporter {
}
