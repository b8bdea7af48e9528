/*
 * Builds a new ProviderTask on each get call from the shared background executor, the context from
 * appProvider and the config source from settingsProvider.
 */
package app.core;

import android.content.Context;

public final class ComponentFactory implements ClientListener {
  public final Provider5 appProvider;
  public final Provider5 settingsProvider;

  @Override
  public final Object get() {
    // The executor is read from a static field and checked non-null before the task is built.
    Executor2 result0 = TaskExecutors.backgroundExecutor;
    Preconditions2.checkNotNull(result0);
    Context result1 = ((ContextSource) appProvider).getContext();
    ConfigSource result2 = ((ValueSupplier13) settingsProvider).getSource();
    return new ProviderTask(result0, result1, result2);
  }

  public ComponentFactory(Provider5 executorProvider, Provider5 appProvider, Provider5 settingsProvider) {
    this.appProvider = appProvider;
    this.settingsProvider = settingsProvider;
  }
}
