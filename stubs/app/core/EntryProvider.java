package app.core;

// Stand-in for a Mobile Ads SDK internal: provides the config entry of a view.
public interface EntryProvider {
    ConfigEntry getEntry();
}
