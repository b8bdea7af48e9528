// Stand-in for a Mobile Ads SDK internal: the flag registry.
package app.core;

public final class SettingsRegistry {
}
