package app.core;

// Stand-in for a Mobile Ads SDK internal: the context an ad is rendered in.
public final class AdContext {
}
