package app.core;

/** Stand-in for a Mobile Ads SDK internal: the source config of an interstitial slot; it carries nothing. */
public final class SourceConfig {
}
