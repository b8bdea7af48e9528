package app.core;

/** Stand-in for the Mobile Ads SDK's handle of an Open Measurement session: it measures nothing. */
public final class SessionHandle {
}
