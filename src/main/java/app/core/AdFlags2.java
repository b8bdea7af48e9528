/*
 * Declares five boolean configuration entries as shared constants, each created once at class load
 * by ConfigValue.ofBoolean from a string key and a default value. The three red_button keys
 * default to false, while the adaptive-banner and dynamic-module keys default to true.
 */
package app.core;

public final class AdFlags2 {
  public static final ConfigValue ADAPTER_INITIALIZATION_RED_BUTTON = ConfigValue.ofBoolean("gads:adapter_initialization:red_button", false);
  public static final ConfigValue ADS_SERVICE_FORCE_STOP_RED_BUTTON = ConfigValue.ofBoolean("gads:ads_service_force_stop:red_button", false);
  public static final ConfigValue ADAPTIVE_BANNER_FAIL_INVALID_SIZE = ConfigValue.ofBoolean("gads:adaptive_banner:fail_invalid_ad_size", true);
  public static final ConfigValue SDK_USE_DYNAMIC_MODULE = ConfigValue.ofBoolean("gads:sdk_use_dynamic_module", true);
  public static final ConfigValue SIGNAL_ADAPTERS_RED_BUTTON = ConfigValue.ofBoolean("gads:signal_adapters:red_button", false);
}
