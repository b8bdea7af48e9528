/*
 * Creates a new timeout awaiter on each get call from the context, scheduled executor and
 * configuration providers, plus a fresh empty holder.
 */
package app.core;

import java.util.concurrent.ScheduledExecutorService;

public final class SchedulerFactory2 implements ClientListener {
  public final Provider5 contextProvider;
  public final Provider5 executorProvider;
  public final Provider5 configProvider;

  public SchedulerFactory2(
    Provider5 contextProvider,
    Provider5 executorProvider,
    Provider5 ignoredProvider,
    Provider5 configProvider) {
    this.contextProvider = contextProvider;
    this.executorProvider = executorProvider;
    this.configProvider = configProvider;
  }

  @Override
  public final Object get() {
    // The context provider must also be a ContextSource and the config provider must yield a
    // RewardInfo, or the casts throw ClassCastException.
    return new TimeoutAwaiter(
      ((ContextSource) this.contextProvider).getContext(),
      (ScheduledExecutorService) executorProvider.get(),
      new EmptyHolder25(),
      (RewardInfo) configProvider.get());
  }
}
