// Stand-in for a Mobile Ads SDK internal: the settings manager.
package app.core;

public final class SettingsManager {
}
