package app.core;

/** Stand-in for the Mobile Ads SDK's dispatcher of an ad video player's events: it dispatches nothing. */
public final class SampleDispatcher {
}
