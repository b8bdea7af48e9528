/*
 * Returns the version code from a lazily loaded holder, cast to int, through one shared instance.
 */
package app.core;

public final class VersionProvider implements ValueSupplier6 {
  @Override
  public final Object get() {
    Provider2 store = Constants2.provider;
    return (int) LazyJsonHolder.instance.get().getVersionCode();
  }

  public static final VersionProvider instance = new VersionProvider();
}
