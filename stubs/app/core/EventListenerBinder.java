package app.core;

/** Stand-in for the Mobile Ads event listener binder an ad callback hands out: it binds nothing. */
public final class EventListenerBinder {
}
