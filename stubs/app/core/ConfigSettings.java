// Stand-in for the Mobile Ads SDK's monitoring event sink: events built for the ad monitoring
// service are submitted here and dropped.
package app.core;

public final class ConfigSettings {
    public void submit(Object event) {
    }
}
