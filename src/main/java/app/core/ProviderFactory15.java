/*
 * Assembles a new ReportingClient on each get call. It pulls one dependency from each stored
 * provider, in the order the ReportingClient constructor takes them, and inserts the shared
 * TaskExecutors background executor after the plain executor.
 */
package app.core;

import java.util.concurrent.Executor;

/**
 * Creates a {@link ReportingClient} from its providers.
 */
public final class ProviderFactory15 implements ClientListener {
  public final Provider5 reportProvider;
  public final Provider5 configProvider;
  public final Provider5 storeProvider;
  public final Provider5 settingsProvider;
  public final Provider5 dispatcherProvider;
  public final Provider5 threadPoolProvider;
  public final Provider5 executorProvider;
  public final Provider5 dataProvider;

  public ProviderFactory15(
      Provider5 provider1,
      Provider5 provider2,
      Provider5 provider3,
      Provider5 provider4,
      Provider5 provider5,
      Provider5 provider6,
      Provider5 provider7,
      Provider5 provider8,
      Provider5 provider9) {
    this.reportProvider = provider1;
    this.configProvider = provider2;
    this.storeProvider = provider3;
    this.settingsProvider = provider4;
    this.dispatcherProvider = provider5;
    this.threadPoolProvider = provider6;
    this.executorProvider = provider7;
    this.dataProvider = provider9;
  }

  @Override
  public final ReportingClient get() {
    // The first four providers are cast to concrete provider types and read through their own
    // methods. Passing another Provider5 in those slots therefore fails with ClassCastException
    // here, not in the constructor.
    Report report = ((ReportProvider) this.reportProvider).get();
    AdRequestParcel contextInfo = ((ContextProvider2) configProvider).getResult();
    FlagsWrapper flags = (FlagsWrapper) storeProvider.get();
    Settings settings = ((SupplierAdapter2) settingsProvider).getValue();
    Dispatcher dispatcher = (Dispatcher) dispatcherProvider.get();
    ThreadPool threadPool = (ThreadPool) threadPoolProvider.get();
    Executor executor = (Executor) executorProvider.get();
    Executor2 backgroundExecutor = TaskExecutors.backgroundExecutor;
    // The background executor comes from a static field, not a provider; a null value is rejected
    // before the data provider is read or the client built.
    Preconditions2.checkNotNull(backgroundExecutor);
    DataStore data = (DataStore) dataProvider.get();
    return new ReportingClient(
      report,
      contextInfo,
      flags,
      settings,
      dispatcher,
      threadPool,
      executor,
      backgroundExecutor,
      data);
  }
}
