/*
 * Each get call wraps a backend result in a VideoEndCallbackAdapter and pairs it with an executor
 * taken from a second provider.
 */
package app.core;

import java.util.concurrent.Executor;

/**
 * Provides a listener adapter paired with its executor.
 */
public final class ExecutorWrapperProvider implements ClientListener {
  public final Provider5 innerProvider;
  public final Provider5 executorProvider;

  public ExecutorWrapperProvider(ProviderContext providerContext, Provider5 innerProvider,
                                 Provider5 executorProvider) {
    this.innerProvider = innerProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public final Object get() {
    // Reads the nested provider's value directly, so innerProvider must be an HnFactory holding a
    // SupplierAdapter2 or the casts throw ClassCastException.
    ResultHolder2 backendResult = ((SupplierAdapter2) ((HnFactory) innerProvider).provider).getValue();
    VideoEndCallbackAdapter listenerAdapter = new VideoEndCallbackAdapter(backendResult);
    Executor executor = (Executor) executorProvider.get();
    return new ValueExecutorPair(listenerAdapter, executor);
  }
}
