/*
 * Shared supplier whose get returns ConfigHolder9's current config value at each call.
 */
package app.core;

public final class ConfigValueSupplier implements ValueSupplier6 {
   public static final ConfigValueSupplier INSTANCE = new ConfigValueSupplier();

   @Override
   public final Object get() {
      FlagCache cache = Constants2.flagCache;
      return ConfigHolder9.instance.getConfig().getValue();
   }
}
