// Stand-in for a Mobile Ads SDK internal: an ad unit settings module.
package app.core;

public final class SettingsHolder4 {
}
