// Stand-in for a Mobile Ads SDK internal: the settings module of a view graph's component.
package app.core;

public final class ComponentSettings {
    public AppSettings appSettings = AppSettings.INSTANCE;
}
