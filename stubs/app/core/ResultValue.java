package app.core;

// Stand-in for a Mobile Ads SDK internal: a value an ad graph provider supplies.
public final class ResultValue {
}
