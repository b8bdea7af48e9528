package app.core;

/** Stand-in for the Mobile Ads SDK's cache of delayed signals: nothing is cached. */
public final class SignalCache {
}
