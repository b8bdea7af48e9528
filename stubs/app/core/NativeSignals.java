package app.core;

// Stand-in for a Mobile Ads SDK internal: the native ad signals.
public final class NativeSignals {
}
