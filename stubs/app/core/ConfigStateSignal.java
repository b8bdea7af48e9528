// Stand-in for a Mobile Ads SDK internal: the app settings signal of an ad request: the cached app
// settings JSON ("" when none or expired), whether attribution succeeded, whether the ad view is
// viewable and whether an app settings fetch is pending.
package app.core;

public final class ConfigStateSignal {
    public final String settingsJson;
    public final boolean attributionSuccess;
    public final boolean viewable;
    public final boolean fetchPending;

    public ConfigStateSignal(String settingsJson, boolean attributionSuccess, boolean viewable, boolean fetchPending) {
        this.settingsJson = settingsJson;
        this.attributionSuccess = attributionSuccess;
        this.viewable = viewable;
        this.fetchPending = fetchPending;
    }
}
