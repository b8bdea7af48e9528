package app.core;

import android.app.Application;

import java.util.HashMap;

/** A cache of AdChannelControllers for lookup by placements at runtime. */
public final class InterstitialCache {
  /**
   * Guarded by locking on the map itself. Entries are never removed, so a controller lasts for the
   * whole process.
   */
  public static final HashMap<String, AdChannelController<ActivityListener>> adCache;

  static {
    adCache = new HashMap<String, AdChannelController<ActivityListener>>();
  }

  /**
   * Returns an AdChannelController with the given configuration.
   *
   * @param config the ad config for the mediator
   *
   * @return the interstitial ad for the given config.
   */
  public static final AdChannelController<ActivityListener> getInterstitialAd(PlacementConfig config, int time) {
    Preconditions3.checkParameterNotNull(config, "config");
    HashMap<String, AdChannelController<ActivityListener>> hashMap = adCache;
    synchronized (hashMap) {
      // The key is the interstitial format plus the placement id, so placements share a controller
      // only when their ids match.
      String key = AdFormat.INTERSTITIAL + "_" + config.placementId;
      AdChannelController<ActivityListener> result = hashMap.get(key);
      // Config and time take effect only on first creation. Later calls with the same placement id
      // get the existing controller.
      if (result == null) {
        ActivityRegistry network = ActivityRegistry.instance;
        // Requires ActivityRegistry.instance and its application to be set before the first lookup
        // for a placement.
        Preconditions3.checkNotNullValue(network, "AdNetwork.getAdNetwork()");
        Application context = network.application;
        Preconditions3.checkNotNullValue(context, "context");
        AdChannelController<ActivityListener> channel = new AdChannelController<ActivityListener>(
          context, config, time, AdChannelFactory2.INSTANCE);

        hashMap.put(key, channel);
        result = channel;
      }

      return result;
    }
  }
}
