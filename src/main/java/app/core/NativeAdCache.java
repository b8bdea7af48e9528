/*
 * Process-wide cache of native ad channel controllers, one per placement id. getOrCreate looks up
 * the key and builds a controller only on a miss, using the application from ActivityRegistry and
 * the shared factory.
 */
package app.core;

import android.app.Application;

import java.util.HashMap;
import java.util.Map;

public final class NativeAdCache {
   public static final HashMap<String, AdChannelController<NativeAdRenderer>> cache = new HashMap<>();

   public static final AdChannelController<NativeAdRenderer> getOrCreate(PlacementConfig placementConfig, int capacity) {
      Map cacheMap = NativeAdCache.cache;
      AdChannelController controller;
      // Lookup and insert share one lock, so two threads asking for the same placement get one
      // controller, not two.
      synchronized (cacheMap) {
         // The key is AdFormat.NATIVE's string form, an underscore and the placement id.
         String key = AdFormat.NATIVE + "_" + placementConfig.placementId;
         Object cached = cacheMap.get(key);
         if (cached == null) {
            ActivityRegistry adNetwork = ActivityRegistry.instance;
            Application context = adNetwork.application;
            AdChannelFactory3 factory = AdChannelFactory3.INSTANCE;
            // capacity is used only here, so a later call with a different capacity gets the
            // existing controller unchanged.
            AdChannelController created = new AdChannelController<>(context, placementConfig, capacity, factory);
            cacheMap.put(key, created);
            cached = created;
         }
         controller = (AdChannelController) cached;
      }
      return controller;
   }
}
