// Stand-in for a Mobile Ads SDK internal: a lookup of a package's settings in the cached JSON
// settings, for one request and settings group.
package app.core;

import java.util.concurrent.Executor;

public class JsonRequest {
    public final Executor executor;
    public final CacheHolder cache;
    public final AdRequestParcel entry;
    public final String group;

    public JsonRequest(Executor executor, CacheHolder cache, AdRequestParcel entry, String group) {
        this.executor = executor;
        this.cache = cache;
        this.entry = entry;
        this.group = group;
    }
}
