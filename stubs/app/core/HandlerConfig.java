package app.core;

// Stand-in for a Mobile Ads SDK internal: the settings of a result handler.
public final class HandlerConfig {
}
