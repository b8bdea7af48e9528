package app.core;

// Stand-in for a Mobile Ads SDK internal: owns an ad session's settings.
public final class SessionOwner {
}
