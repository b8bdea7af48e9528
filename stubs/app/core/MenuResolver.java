package app.core;

// Stand-in for a Mobile Ads SDK internal: a resolver of the ad view graph; it resolves nothing.
public final class MenuResolver {
}
