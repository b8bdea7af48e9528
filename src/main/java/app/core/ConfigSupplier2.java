/*
 * Each get call returns the result of build() on the object obtained from Services.instance.
 */
package app.core;

public final class ConfigSupplier2 implements Supplier2 {
  public static final ConfigSupplier2 instance = new ConfigSupplier2();

  @Override
  public final Object get() {
    ConfigState state = ConfigHolder.state;
    return Services
        .instance
        .get()
        .build();
  }
}
