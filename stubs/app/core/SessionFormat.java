package app.core;

// Stand-in for a Mobile Ads SDK internal: the format of a stored session.
public final class SessionFormat {
}
