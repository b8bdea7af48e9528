/** Stand-in for the Mobile Ads SDK's remote config values: whether the advertising id is set up when the SDK starts (off here). */
package app.core;

public class RemoteConfigValues {
    public boolean advertisingIdInitOnSdk;
}
