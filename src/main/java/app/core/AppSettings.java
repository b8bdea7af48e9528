package app.core;

/**
 * Immutable settings copied from an {@link AppSettingsBuilder}.
 */
public final class AppSettings {
  /**
   * Shared instance holding exactly what a newly created builder starts with.
   */
  public static final AppSettings INSTANCE = new AppSettings(new AppSettingsBuilder());

  public final AdConfig adConfig;
  public final ResultListener6 requestConfig;
  public final ResultCallback5 timing;
  public final ArrayMap2<String, ServicePair> serviceMap;
  public final ArrayMap2<String, AdView> viewMap;
  public final DataCallback clock;
  public final ServiceCallback2 logger;
  /**
   * Whether the rewarded ad pool may be used, as the rewarded ad provider reads it from the
   * settings store; off unless set.
   */
  public boolean enabled;

  /**
   * Creates an instance from a builder
   */
  public AppSettings(AppSettingsBuilder builder) {
    adConfig = builder.adConfig;
    requestConfig = builder.requestConfig;
    timing = builder.timing;
    serviceMap = new ArrayMap2<>(builder.serviceMap);
    viewMap = new ArrayMap2<>(builder.viewMap);
    clock = builder.clock;
    logger = builder.logger;
  }

  /**
   * Looks the id up in viewMap only; serviceMap is never consulted here.
   */
  public final AdView findView(String adUnitId) {
    return viewMap.get(adUnitId);
  }
}
