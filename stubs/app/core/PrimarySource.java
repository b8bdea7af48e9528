package app.core;

// Stand-in for a Mobile Ads SDK internal: the primary source of a dual provider.
public final class PrimarySource {
}
