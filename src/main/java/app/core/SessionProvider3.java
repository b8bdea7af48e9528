/*
 * Provider that assembles a new Loader on every get call from thirteen injected providers plus the
 * shared background executor. Most providers are cast to their concrete factory types and read
 * through their own get or getResult methods, while the clock, config bundle, request and tracker
 * come through the plain Provider5 get with a cast to the expected type. The arguments reach
 * Loader in the same order they are fetched.
 */
package app.core;

public final class SessionProvider3 implements ClientListener {
  public final Provider5 configProvider;
  public final Provider5 contextProvider;
  public final Provider5 clockProvider;
  public final Provider5 signalBundleProvider;
  public final Provider5 serviceBundleProvider;
  public final Provider5 configBundleProvider;
  public final Provider5 requestProvider;
  public final Provider5 componentProvider;
  public final Provider5 appDataProvider;
  public final Provider5 composedProvider;
  public final Provider5 trackerProvider;
  public final Provider5 providerFactoryProvider;
  public final Provider5 serviceComponentsProvider;

  public SessionProvider3(Provider5 configProvider, Provider5 contextProvider, Provider5 clockProvider, Provider5 signalBundleProvider, Provider5 serviceBundleProvider, Provider5 configBundleProvider, Provider5 requestProvider, Provider5 componentProvider, Provider5 appDataProvider, Provider5 ignoredProvider, Provider5 composedProvider, Provider5 trackerProvider, Provider5 providerFactoryProvider, Provider5 serviceComponentsProvider) {
    this.configProvider = configProvider;
    this.contextProvider = contextProvider;
    this.clockProvider = clockProvider;
    this.signalBundleProvider = signalBundleProvider;
    this.serviceBundleProvider = serviceBundleProvider;
    this.configBundleProvider = configBundleProvider;
    this.requestProvider = requestProvider;
    this.componentProvider = componentProvider;
    this.appDataProvider = appDataProvider;
    this.composedProvider = composedProvider;
    this.trackerProvider = trackerProvider;
    this.providerFactoryProvider = providerFactoryProvider;
    this.serviceComponentsProvider = serviceComponentsProvider;
  }

  @Override
  public final Object get() {
    // A provider of any concrete type other than the one named in its cast makes get fail with
    // ClassCastException.
    AdResponseLoader config = ((ConfigProvider5) this.configProvider).get();
    AdRequestParcel context = ((ContextProvider2) this.contextProvider).getResult();
    Clock3 clock = (Clock3) this.clockProvider.get();
    SignalBundle signalBundle = ((SignalBundleProvider) this.signalBundleProvider).get();
    ErrorOwner serviceBundle = ((ServiceBundleSupplier) this.serviceBundleProvider).get();
    ConfigBundle configBundle = (ConfigBundle) this.configBundleProvider.get();
    AdRequest2 request = (AdRequest2) this.requestProvider.get();
    ComponentResult component = ((ComponentFactory4) this.componentProvider).get();
    SignalCollector4 appData = ((AppDataFactory) this.appDataProvider).get();
    // The executor is not injected: it is read from the static TaskExecutors.backgroundExecutor
    // field and passed through NullChecks.checkNotNull before use.
    Executor2 executor = TaskExecutors.backgroundExecutor;
    NullChecks.checkNotNull(executor);
    SignalAggregator composed = ((ComposedSupplier) this.composedProvider).get();
    Tracker tracker = (Tracker) this.trackerProvider.get();
    Session provided = ((ProviderFactory) this.providerFactoryProvider).get();
    ServiceComponents serviceComponents = ((ServiceComponentsFactory) this.serviceComponentsProvider).get();
    // Each call builds a separate Loader; the injected providers decide whether the pieces inside
    // it are shared.
    return new Loader(config, context, clock, signalBundle, serviceBundle, configBundle, request, component, appData, executor, composed, tracker, provided, serviceComponents);
  }
}
