package app.core;

/** Stand-in for the Mobile Ads SDK's ad unit config of a request: the code only passes it along. */
public final class AdUnitConfig {
}
