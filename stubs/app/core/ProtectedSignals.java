package app.core;

// Stand-in for a Mobile Ads SDK internal: the protected audience signals.
public final class ProtectedSignals {
}
