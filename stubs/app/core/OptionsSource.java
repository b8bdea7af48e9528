package app.core;

// Stand-in for a Mobile Ads SDK internal: the source of ad options.
public final class OptionsSource {
}
