/*
 * Provider that builds a fresh RequestHandler3 on every get call, taking a Context, source,
 * result, Executor, TaskProvider3 and AdRequestFactory from the providers it was given, plus a new
 * Clock2.
 */
package app.core;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ClientProvider2 implements ClientListener {
  public final Provider5 contextProvider;
  public final Provider5 sourceProvider;
  public final Provider5 resultProvider;
  public final Provider5 executorProvider;
  public final Provider5 taskProvider;
  public final Provider5 requestFactoryProvider;

  public ClientProvider2(Provider5 contextProvider, Provider5 sourceProvider, Provider5 resultProvider, Provider5 executorProvider, Provider5 taskProvider, Provider5 requestFactoryProvider, Provider5 ignoredProvider) {
    this.contextProvider = contextProvider;
    this.sourceProvider = sourceProvider;
    this.resultProvider = resultProvider;
    this.executorProvider = executorProvider;
    this.taskProvider = taskProvider;
    this.requestFactoryProvider = requestFactoryProvider;
  }

  @Override
  public final Object get() {
    // The source and result providers are cast to their concrete types and read through getSource
    // and getResult instead of get; a provider of another type makes the cast throw
    // ClassCastException.
    return new RequestHandler3((Context) this.contextProvider.get(), ((ValueSupplier13) this.sourceProvider).getSource(), ((ContextProvider2) this.resultProvider).getResult(), (Executor) this.executorProvider.get(), (TaskProvider3) this.taskProvider.get(), (AdRequestFactory) this.requestFactoryProvider.get(), new Clock2());
  }
}
