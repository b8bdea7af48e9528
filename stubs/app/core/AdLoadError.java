package app.core;

// Stand-in for a Mobile Ads SDK internal: the error a mediation adapter reports for a failed load.
public final class AdLoadError {
}
