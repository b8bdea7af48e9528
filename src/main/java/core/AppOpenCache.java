/*
 * Lazily builds app-open ad channel controllers and keeps them in a process-wide map, one per
 * placement id. All access happens under the map's lock, so concurrent callers get the same
 * instance.
 */
package core;

import java.util.HashMap;

import app.core.ActivityCallback2;
import app.core.AdChannelController;
import app.core.AdChannelFactory;
import app.core.AdFormat;
import app.core.ActivityRegistry;
import app.core.PlacementConfig;

/**
 * One app-open AdChannelController per placement id, kept for the whole process.
 */
public final class AppOpenCache {
    /** Guarded by locking on the map itself. */
    public static final HashMap<String, AdChannelController<ActivityCallback2>> cache = new HashMap<>();

    /** The size takes effect only when the placement's controller is first created. */
    public static AdChannelController<ActivityCallback2> getAppOpenAd(PlacementConfig config, int size) {
        synchronized (cache) {
            // Only the placement id varies the key, so two configs that share an id get one
            // controller, whatever their sizes or other fields.
            String key = AdFormat.APP_OPEN + "_" + config.placementId;
            AdChannelController<ActivityCallback2> result = cache.get(key);
            if (result == null) {
                result = new AdChannelController<>(ActivityRegistry.instance.application, config, size,
                        AdChannelFactory.instance);
                cache.put(key, result);
            }
            return result;
        }
    }
}
