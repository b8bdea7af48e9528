package app.core;

// Stand-in for a Mobile Ads SDK internal: renders a loaded ad; the ad services carry it.
public final class AdRenderer {
}
