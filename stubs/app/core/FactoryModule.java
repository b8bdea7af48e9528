package app.core;

// Stand-in for a Mobile Ads SDK internal: a module the ad graph's factories are built from.
public interface FactoryModule {
}
