// Stand-in for the Mobile Ads SDK's cache of per-app adapter settings read from the ad server's
// app settings. Those never arrive here, so it loads empty.
package app.core;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class CacheHolder {
    public final Executor executor = TaskExecutors.backgroundExecutor;
    /** Settings by group, then by package name. */
    public final Map<String, Map<String, JSONObject>> data = new HashMap<>();
    /** Other names of packages, by group. */
    public final Map<String, Map<String, String>> aliases = new HashMap<>();
    public JSONObject json;
    public volatile boolean loaded;

    public synchronized void load() {
        loaded = true;
    }

    public void refresh() {
        load();
    }
}
