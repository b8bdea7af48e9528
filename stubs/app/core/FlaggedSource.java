package app.core;

// Stand-in for a Mobile Ads SDK internal: the flagged source of an ad graph value.
public final class FlaggedSource {
}
