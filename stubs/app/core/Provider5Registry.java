package app.core;

// Stand-in for a Mobile Ads SDK internal: a registry of the ad graph's providers.
public final class Provider5Registry {
}
