package app.core;

/** Stand-in for the Mobile Ads SDK's per-service state: the code only passes it along. */
public final class AdServiceState {
}
