/*
 * Each get returns a new ValueExecutorPair holding the provider's AdLoadTracker and the inline
 * executor; the host argument is not stored.
 */
package app.core;

public final class ScopedResultSupplier implements ClientListener {
  public ScopedResultSupplier(UtilityHolder host, DependencyProvider supplier) {
    this.supplier = supplier;
  }

  @Override
  public final Object get() {
    AdLoadTracker tracker = (AdLoadTracker) supplier.get();
    ValueExecutorPair pair = new ValueExecutorPair(tracker, TaskExecutors.inlineExecutor);
    return pair;
  }

  public final DependencyProvider supplier;
}
