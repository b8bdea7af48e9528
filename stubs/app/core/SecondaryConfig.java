package app.core;

/** Stand-in for a Mobile Ads SDK internal: the secondary config of a config holder; it carries nothing. */
public final class SecondaryConfig {
}
