package app.core;

// Stand-in for a Mobile Ads SDK internal: the debug settings sent with debug signals; none are set.
public final class DebugConfig {
}
