/*
 * Returns LazyJsonHolder.instance's value converted by toJson on each get; INSTANCE is the shared
 * stateless instance.
 */
package app.core;

public final class ThreadSafeSingleton implements ValueSupplier6 {
  public static final ThreadSafeSingleton INSTANCE = new ThreadSafeSingleton();

  @Override
  public final Object get() {
    FlagCache flagCache = Constants2.flagCache;
    return LazyJsonHolder.instance.get().toJson();
  }
}
