package app.core;

/**
 * The default of true applies whenever no config reader is installed.
 */
public final class SignalFlags {

  /**
   * allow service-side signal collection
   */
  /** Whether the signals are refreshed on the callback's thread once a request is answered. */
  public static final ConfigValue callbackThreadFlag = ConfigValue.ofBoolean("", false);

  public static final ConfigValue signalsCollectionEnabled = ConfigValue.ofBoolean("gads:signals_collection_on_service:enabled", true);
}
