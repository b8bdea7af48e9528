/*
 * Provider whose get returns a new ValueExecutorPair built from the PrimaryValue and Executor
 * supplied by its two providers at that moment.
 */
package app.core;

import java.util.concurrent.Executor;

public final class SchedulerProvider2 implements ClientListener {
  public final Provider5 valueProvider;
  public final Provider5 executorProvider;

  public SchedulerProvider2(Provider5 valueProvider, Provider5 executorProvider) {
    this.valueProvider = valueProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public final Object get() {
    return new ValueExecutorPair((PrimaryValue) this.valueProvider.get(), (Executor) this.executorProvider.get());
  }
}
