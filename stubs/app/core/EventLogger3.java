package app.core;

/** Stand-in for the Mobile Ads event logger the fallback helper is given: it logs nothing. */
public final class EventLogger3 {
}
