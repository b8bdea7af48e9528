package app.core;

// Stand-in for a Mobile Ads SDK internal: the scope flag values are read in; it holds nothing.
public final class FlagScope {
}
