package app.core;

/** Stand-in for the Mobile Ads SDK's timer of a rewarded ad's showing: nothing is timed. */
public final class ShowTimer {
}
