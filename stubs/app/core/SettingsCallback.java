package app.core;

// Stand-in for a Mobile Ads SDK internal: told of ad settings changes.
public final class SettingsCallback {
}
