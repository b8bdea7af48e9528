/*
 * On every get, pulls a Task6 from the inner delegate of the given DelegatingProvider, wraps it in
 * a WrappedTask, and pairs it with the blocking executor.
 */
package app.core;

public final class TransformingProvider implements ClientListener {

  public final Provider5 provider;

  public TransformingProvider(ProvidersModule dagger, Provider5 delegatingProvider) {
    this.provider = delegatingProvider;
  }

  @Override
  public final Object get() {
    // The provider has to be a DelegatingProvider, or this cast throws ClassCastException.
    Task6 delegate = (Task6) ((DelegatingProvider) provider).delegate.provide();
    WrappedTask asyncValueTask = new WrappedTask(delegate);
    return new ValueExecutorPair(asyncValueTask, TaskExecutors.blockingExecutor);
  }
}
