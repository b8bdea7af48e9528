package app.core;

// Stand-in for a Mobile Ads SDK internal: the advertising id reader; its factory provides none.
public final class AdIdProvider {
}
