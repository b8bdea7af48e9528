/** Stand-in for the Mobile Ads SDK's preloaded rewarded ad loader: the format config it preloads under, keyed by its request key. */
package app.core;

public class RewardedLoader implements ServiceInfo2 {
    public final Settings params;

    public RewardedLoader(Settings params) {
        this.params = params;
    }

    /** The preload settings: the key the preloaded ads are stored under. */
    public static class Settings {
        public final String key;

        public Settings(String key) {
            this.key = key;
        }
    }
}
