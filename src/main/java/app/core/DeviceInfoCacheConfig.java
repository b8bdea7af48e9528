/*
 * Declares the long flag for device info cache expiry, with a default of 300000 ms, which is five
 * minutes.
 */
package app.core;

public final class DeviceInfoCacheConfig {
   public static final FlagValue DEVICE_INFO_CACHE_EXPIRY;

   static {
      DEVICE_INFO_CACHE_EXPIRY = FlagValue.ofLong("gads:device_info_caching_expiry_ms:expiry", 300000L);
   }
}
