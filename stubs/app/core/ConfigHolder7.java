// Stand-in for the Mobile Ads SDK's cache of preloaded ads of one format: entries by request key,
// with hit statistics. No ad is ever preloaded, so it stays empty.
package app.core;

import java.util.HashMap;
import java.util.Map;

public final class ConfigHolder7 implements ServiceInfo2 {
    /** The format's cache settings, under the names their callers use. */
    public final FormatConfig config;
    public final FormatConfig settings;
    public final Map entries = new HashMap();
    public final Stats stats = new Stats();

    public ConfigHolder7(FormatConfig config) {
        this.config = this.settings = config;
    }

    /** Drops entries that have expired; none are kept. */
    public synchronized void release() {
        entries.clear();
    }

    public static final class Stats {
        public int misses;
        public int absences;
    }
}
