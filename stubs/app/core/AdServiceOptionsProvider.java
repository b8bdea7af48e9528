// Stand-in for a Mobile Ads SDK internal: the ad service options provider.
package app.core;

public class AdServiceOptionsProvider {
    public AdServiceOptions provideOptions() {
        return null;
    }
}
