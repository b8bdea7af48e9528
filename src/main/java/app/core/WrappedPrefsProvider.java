/*
 * Provider that pairs its first provider's value with the background executor; a null executor
 * fails the non-null check before the pair is built.
 */
package app.core;

public final class WrappedPrefsProvider implements ClientListener {
  public final Provider5 provider;

  public WrappedPrefsProvider(Provider5 provider, Provider5 otherProvider) {
    this.provider = provider;
  }

  @Override public final Object get() {
    Value it = (Value) provider.get();
    Executor2 executor = TaskExecutors.backgroundExecutor;
    Preconditions2.checkNotNull(executor);
    return new ValueExecutorPair(it, executor);
  }
}
