/*
 * Holds per-application lookup tables keyed by string: placement configurations, sid strings by
 * name, and cache groups.
 */
package app.core;

import android.app.Application;

import java.util.HashMap;
import java.util.Map;

public class ComponentRegistry2 {
    public final Map<String, PlacementConfig> components = new HashMap<String, PlacementConfig>();
    public final Map<String, String> sidsByName = new HashMap<String, String>();
    public final Map<String, CacheGroup> handlers = new HashMap<String, CacheGroup>();
    public final Application application;

    public ComponentRegistry2(final Application application) {
        this.application = application;
    }

    // Returns the registered entry, or a fresh unregistered one for unknown keys.
    public PlacementConfig getPlacementConfig(final String key) {
        final PlacementConfig audioSpec = this.components.get(key);
        // The fresh PlacementConfig is never put into the map, so repeated lookups of an unknown
        // key each return a new object.
        return (audioSpec == null) ? new PlacementConfig(key) : audioSpec;
    }
}
