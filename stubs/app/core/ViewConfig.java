package app.core;

// Stand-in for a Mobile Ads SDK internal: the settings of an ad view.
public final class ViewConfig {
}
