/*
 * Holds one shared ConfigSupplier6, created when the class loads.
 */
package app.core;

public final class ConfigHolder17 {
  public static final ConfigSupplier6 INSTANCE = new ConfigSupplier6();
}
