package app.core;

/** Stand-in for the Mobile Ads signal request a session holder keeps for its caller. */
public final class EventListener2 {
}
