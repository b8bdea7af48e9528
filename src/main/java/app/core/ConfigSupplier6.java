/*
 * Supplies TaskExecutors' shared blocking executor, checked non-null before returning it.
 */
package app.core;

public final class ConfigSupplier6 implements ClientListener {
  @Override
  public final Object get() {
    Executor2 blockingExecutor = TaskExecutors.blockingExecutor;
    Preconditions2.checkNotNull(blockingExecutor);
    return blockingExecutor;
  }
}
