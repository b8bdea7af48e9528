// Stand-in for a Mobile Ads SDK internal: the bridge host (the measurement service its metrics are built
// for): its config's feature flags, read as their defaults.
package app.core;

public class BridgeHost {
    public final Config config = new Config();

    /** The host's config: its feature flags. */
    public static final class Config {
        public final AdTaskRunner.Flags flags = new AdTaskRunner.Flags();
    }
}
