package app.core;

// Stand-in for a Mobile Ads SDK internal: the defaults a view flow is built from; it holds nothing.
public final class ThrowData {
}
