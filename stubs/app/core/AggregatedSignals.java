package app.core;

/** Stand-in for the Mobile Ads SDK's aggregated signal set: the code only passes it along. */
public final class AggregatedSignals {
}
