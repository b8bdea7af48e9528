package app.core;

// Stand-in for a Mobile Ads SDK internal: the module the flag providers of the ad graph come from.
public final class FlagsModule {
}
