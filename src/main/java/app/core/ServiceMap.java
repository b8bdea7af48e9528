/*
 * Maps a service class name to the factory that creates it; here there is only the MobileAds
 * entry.
 */
package app.core;

import java.util.HashMap;
import java.util.Map;

public final class ServiceMap implements EntryMapSource {
    public final Config3 registry;

    public ServiceMap(Config3 component) {
        this.registry = component;
    }

    @Override
    public final Map getServices() {
        // A new map and a new factory are built on every call.
        HashMap map = new HashMap<>();
        map.put("com.google.android.gms.ads.MobileAds", new MobileAdsFactory());
        return map;
    }
}
