package app.core;

/**
 * The default of true applies whenever no config reader is installed.
 */
public final class SignalFlags {

  /**
   * allow service-side signal collection
   */
  public static final ConfigValue signalsCollectionEnabled = ConfigValue.ofBoolean("gads:signals_collection_on_service:enabled", true);
}
