package app.core;

// Stand-in for a Mobile Ads SDK internal: handles an ad page's errors.
public final class ThrowsHandler {
}
