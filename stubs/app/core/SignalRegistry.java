package app.core;

/** Stand-in for the Mobile Ads SDK's registry of delayed signal providers: none is registered. */
public final class SignalRegistry {
}
