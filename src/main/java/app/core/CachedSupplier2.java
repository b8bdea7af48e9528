/*
 * Shared supplier whose delegate is a constant supplier of a new FeatureFlagSource, wrapped by
 * OnceSuppliers.memoize; get casts the delegate's result to FeatureFlag.
 */
package app.core;

public final class CachedSupplier2 implements Supplier3 {
  public static final CachedSupplier2 INSTANCE = new CachedSupplier2();
  public final Supplier3 delegate;


  @Override public final Object get() {
    return (FeatureFlag) delegate.get();
  }
  public CachedSupplier2() {
    FeatureFlagSource gcoreEnabledFlagSupplier = new FeatureFlagSource();
    Supplier3 flagSupplier =
        new ConstantSupplier(gcoreEnabledFlagSupplier);
    this.delegate = OnceSuppliers.memoize(flagSupplier);
  }
}
