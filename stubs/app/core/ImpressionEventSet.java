package app.core;

// Stand-in for a Mobile Ads SDK internal: the impression listeners of a native ad; it holds none.
public final class ImpressionEventSet {
}
