package app.core;

// Stand-in for a Mobile Ads SDK internal: where the settings manager reports errors; it reports nothing.
public final class ErrorSink {
}
