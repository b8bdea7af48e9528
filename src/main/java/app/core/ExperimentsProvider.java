package app.core;

public final class ExperimentsProvider implements ValueSupplier6 {

  public static final ExperimentsProvider INSTANCE = new ExperimentsProvider();

  @Override
  public Object get() {
    // Static read; the value itself is not used.
    return ((FeatureFlag) CachedSupplier2.INSTANCE.delegate.get()).isEnabled();
  }
}
