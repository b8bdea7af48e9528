package app.core;

// Stand-in for a Mobile Ads SDK internal: the error settings of an ad view's loader; none are set.
public final class ErrorSettings {
}
