// Stand-in for a Mobile Ads SDK internal: the owner of ad video stream caches, keyed by cache key.
package app.core;

import java.util.HashMap;
import java.util.Map;

public class VideoStreamOwner {
    public final Map<String, VideoStreamCache> caches = new HashMap<>();

    public synchronized void registerCache(String cacheKey, VideoStreamCache cache) {
        caches.put(cacheKey, cache);
    }
}
