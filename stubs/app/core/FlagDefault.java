package app.core;

// Stand-in for a Mobile Ads SDK internal: the default values of the ad flags.
public final class FlagDefault {
}
