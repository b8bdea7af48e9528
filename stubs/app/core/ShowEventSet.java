package app.core;

/** Stand-in for the Mobile Ads SDK's set of show event listeners of a native ad: no event is sent. */
public final class ShowEventSet {
}
