package app.core;

/** Stand-in for the Mobile Ads client-side timing (CSI) reporter: it reports nothing. */
public final class CsiReporter {
}
