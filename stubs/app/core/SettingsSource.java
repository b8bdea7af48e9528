package app.core;

/** Stand-in for a Mobile Ads SDK settings source that its providers only pass along. */
public final class SettingsSource {
}
