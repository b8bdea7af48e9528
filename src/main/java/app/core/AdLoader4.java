/*
 * Builds a fresh object graph on every load() call, then starts the ad load and returns its
 * future. The graph is made of request, signal, cache, renderer and task factories, built from the
 * configuration and shared platform components. Data flows from config.adUnitId and
 * config.requestParams into an AdUnitModule and a RequestConfig. These feed the request, signal
 * and task factories, which are combined into a task runner, a signal collection, an
 * AdLoaderGraphFactory and finally AdLoadTaskFactory. Each object is created before anything that
 * takes it, so the statement order follows the dependency order; the resulting future gets a
 * timeout, a ResponseTransformer step and an ErrorHandler fallback.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The only state is the injected config, which never changes after construction, so each load()
 * call builds its own graph apart from the shared INSTANCE singletons and component providers.
 */
public final class AdLoader4 implements Loadable {
  /**
   * Supplies the ad unit id, the request parameters, the component module held in clock, and the
   * two executors used for the timeout and the transform and catch steps.
   */
  public final AdRequestSupplier config;

  @Override
  public final CallbackFuture load() {
    // The configured id is the default; when the unknownFormat flag reads true it is replaced by
    // the UNKNOWN constant's name, and a null flag value would throw NullPointerException on
    // unboxing.
    String adUnitId = config.adUnitId;
    if (((Boolean) Config2.store.reader.read(FeatureFlags.unknownFormat)).booleanValue()) {
      adUnitId = AdFormat3.UNKNOWN.name();
    }
    // Holds the id chosen above; only the AdUnitModule builder uses it.
    String finalAdUnitId = adUnitId;

    // config.clock must be a ComponentModule or the cast throws ClassCastException; its providers
    // (context, clock, executors, settings and others) are shared by most factories below.
    ComponentModule components = ((ComponentModule) config.clock).components;

    // The RequestConfig carries the caller's request parameters plus one "adUnitId" parameter
    // built with default ParameterOptions.
    RequestConfigBuilder requestBuilder = new RequestConfigBuilder();
    requestBuilder.request = config.requestParams;
    ParameterBuilder parameterBuilder = new ParameterBuilder();
    parameterBuilder.key = "adUnitId";
    // Takes the value from config.adUnitId, so the unknownFormat flag changes only the module
    // id, not this request parameter.
    parameterBuilder.value = config.adUnitId;
    parameterBuilder.options = new ParameterOptions();
    requestBuilder.adUnitParameter = parameterBuilder.build();
    RequestConfig requestConfig = new RequestConfig(requestBuilder);
    // The module is the source of the ad unit id, settings and targeting providers created further
    // down.
    AdUnitModuleBuilder adUnitBuilder = new AdUnitModuleBuilder();
    adUnitBuilder.adUnitId = finalAdUnitId;
    AdUnitModule adUnitModule = new AdUnitModule(adUnitBuilder);
    new HashSet<>();
    new HashSet<>();
    new HashSet<>();
    new HashSet<>();
    new HashSet<>();
    new HashSet<>();
    new HashSet<>();
    new HashSet<>();
    new HashSet<>();
    new HashSet<>();
    new HashSet<>();
    new HashSet<>();
    new HashSet<>();
    new HashSet<>();
    // Both built objects pass through Preconditions2.checkBuilderRequirement with their expected
    // class before any factory receives them.
    Preconditions2.checkBuilderRequirement(requestConfig, RequestConfig.class);
    Preconditions2.checkBuilderRequirement(adUnitModule, AdUnitModule.class);

    AdResponseParser responseParser = new AdResponseParser();
    ContextWrapperFactory contextWrapper = new ContextWrapperFactory(components.contextProvider);
    // A provider created once here and passed to several factories is the same object in every
    // consumer; requestIdProvider, for example, reaches the signal request, the response listener
    // wrapper, the request-id signal and the loader graph.
    InstanceProvider adUnitIdProvider = CachedProvider.wrap(new AdUnitIdFactory(adUnitModule));
    InstanceProvider requestIdProvider = CachedProvider.wrap(RequestIdFactory.INSTANCE);
    InstanceProvider signalRequestProvider =
        CachedProvider.wrap(
            new SignalRequestFactory(
                components.contextProvider,
                contextWrapper,
                components.clockProvider,
                adUnitIdProvider,
                requestIdProvider));
    InstanceProvider signalsComponentProvider = CachedProvider.wrap(SignalsComponentFactory.INSTANCE);
    InstanceProvider rendererComponentProvider = CachedProvider.wrap(RendererComponentFactory.INSTANCE);

    // Map of the signals and renderer components, keyed by their stage.
    MapProviderBuilder componentMapBuilder = new MapProviderBuilder(2);
    // The signals entry goes through MapEntries.checkAndPut, while the renderer entry is
    // null-checked by hand and put straight into the builder's LinkedHashMap; insertion order is
    // SIGNALS then RENDERER, and the builder was sized for exactly these two entries.
    MapEntries.checkAndPut(
        ComponentKey.SIGNALS,
        "key",
        signalsComponentProvider,
        "provider",
        componentMapBuilder.entries,
        ComponentKey.SIGNALS,
        signalsComponentProvider);
    LinkedHashMap entries = componentMapBuilder.entries;
    Preconditions2.checkNotNull(ComponentKey.RENDERER, "key");
    Preconditions2.checkNotNull(rendererComponentProvider, "provider");
    entries.put(ComponentKey.RENDERER, rendererComponentProvider);
    ValueMap componentMap = componentMapBuilder.build();

    // The signal pipeline receives the signal request provider together with the stage-keyed
    // component map, and is given the background executor.
    ComponentMapFactory componentMapFactory =
        new ComponentMapFactory(signalRequestProvider, componentMap);
    InstanceProvider signalPipelineProvider =
        CachedProvider.wrap(new SignalPipelineFactory(TaskExecutors.BACKGROUND, componentMapFactory));
    // This one RequestConfigFactory is shared by the request provider, renderer config, timing,
    // cache, network, permission and many other signal factories.
    RequestConfigFactory requestConfigFactory = new RequestConfigFactory(requestConfig);
    InstanceProvider parserProvider = CachedProvider.wrap(AdRequestParserFactory.INSTANCE);
    InstanceProvider adUnitSettingsProvider =
        CachedProvider.wrap(new AdUnitSettingsFactory(adUnitModule));
    // Combines the request queue, version info, request config, request parser and ad unit
    // settings; the request executor, renderer signal and ad-service signal all take this same
    // provider.
    InstanceProvider adRequestProvider =
        CachedProvider.wrap(
            new AdRequestProviderFactory(
                components.requestQueueProvider,
                components.versionInfoProvider,
                requestConfigFactory,
                parserProvider,
                adUnitSettingsProvider));

    // Sized for two individual providers, the logging and metrics listener factories added next,
    // in that order.
    SetProviderBuilder listenerSetBuilder = new SetProviderBuilder(2, 0);
    listenerSetBuilder.providers.add(LoggingListenerFactories.INSTANCE);
    listenerSetBuilder.providers.add(MetricsListenerFactories.INSTANCE);
    SetProvider6 listenerSet = listenerSetBuilder.build();

    InstanceProvider requestExecutorProvider =
        CachedProvider.wrap(
            new RequestExecutorFactory(
                adRequestProvider, listenerSet, components.eventReporterProvider));
    // The response listener set holds one factory and an empty collection list; it is paired with
    // the request id wrapper before reaching the ad request task.
    List responseListeners = new ArrayList<>(1);
    List responseListenerCollections = Collections.emptyList();
    responseListeners.add(ResponseListenerFactory.INSTANCE);
    SetProvider6 responseListenerSet = new SetProvider6(responseListeners, responseListenerCollections);
    InstanceProvider requestIdWrapperProvider =
        CachedProvider.wrap(new RequestIdWrapperFactory(requestIdProvider));
    InstanceProvider responseListenerSetProvider =
        CachedProvider.wrap(
            new ResponseListenerSetFactory(responseListenerSet, requestIdWrapperProvider));
    // The ad request task ties the request executor to the response listeners and the background
    // executor.
    InstanceProvider adRequestTaskProvider =
        CachedProvider.wrap(
            new AdRequestTaskFactory(
                requestExecutorProvider, TaskExecutors.BACKGROUND, responseListenerSetProvider));
    InstanceProvider signalCollectorProvider =
        CachedProvider.wrap(
            new DeviceSignalCollectorFactory(
                components.signalSourceProvider, components.deviceInfoProvider));
    SignalTaskFactory signalTaskFactory =
        new SignalTaskFactory(responseParser, signalCollectorProvider, TaskExecutors.BACKGROUND);
    // Cache chain: the context feeds the store, the store and session feed the session factory,
    // and that factory plus the response cache feed the manager used by the cache task.
    InstanceProvider responseCacheProvider = CachedProvider.wrap(ResponseCacheFactory.INSTANCE);
    CacheContextFactory cacheContextFactory = new CacheContextFactory(components.contextProvider);
    CacheStoreFactory cacheStoreFactory =
        new CacheStoreFactory(cacheContextFactory, components.packageInfoProvider);
    CacheSessionFactory cacheSessionFactory =
        new CacheSessionFactory(cacheStoreFactory, components.sessionProvider);
    CacheManagerFactory cacheManagerFactory =
        new CacheManagerFactory(responseCacheProvider, cacheSessionFactory);
    InstanceProvider cacheTaskProvider =
        CachedProvider.wrap(new CacheTaskFactory(cacheManagerFactory, TaskExecutors.BACKGROUND));

    // adRequestTaskProvider and cacheTaskProvider go in taskProviders, signalPipelineProvider and
    // signalTaskFactory in taskCollectionProviders; the adds are interleaved, but only the order
    // inside each list is kept.
    List taskProviders = new ArrayList<>(2);
    List taskCollectionProviders = new ArrayList<>(2);
    taskCollectionProviders.add(signalPipelineProvider);
    taskProviders.add(adRequestTaskProvider);
    taskCollectionProviders.add(signalTaskFactory);
    taskProviders.add(cacheTaskProvider);
    SetProvider6 taskSet = new SetProvider6(taskProviders, taskCollectionProviders);
    TaskSetFactory taskSetFactory = new TaskSetFactory(taskSet);
    // The task runner is shared by the request task runner, the loader graph factory and the load
    // task factory, so all of them work over the same task set.
    InstanceProvider taskRunnerProvider =
        CachedProvider.wrap(
            new TaskRunnerFactory(
                TaskExecutors.BACKGROUND, components.scheduledExecutorProvider, taskSetFactory));

    // Network info and device signals feed the signals collector, which the signals source wraps;
    // that source is used only by the final load task factory.
    NetworkInfoFactory networkInfoFactory = new NetworkInfoFactory(components.contextProvider);
    NetworkStateFactory networkStateFactory =
        new NetworkStateFactory(components.networkStateProvider);
    DeviceSignalsFactory deviceSignalsFactory =
        new DeviceSignalsFactory(
            components.contextProvider,
            TaskExecutors.BACKGROUND,
            ClockFactories.INSTANCE,
            components.locationProvider,
            networkStateFactory,
            components.telephonyProvider,
            TimeSources.INSTANCE,
            components.storageProvider);
    SignalsCollectorFactory signalsCollectorFactory =
        new SignalsCollectorFactory(
            components.scheduledExecutorProvider,
            TaskExecutors.BACKGROUND,
            LightweightExecutors.DEFAULT,
            networkInfoFactory,
            deviceSignalsFactory);
    SignalsSourceFactory signalsSourceFactory =
        new SignalsSourceFactory(TaskExecutors.BACKGROUND, signalsCollectorFactory);
    // Built from requestConfig and the app context; the wrapper, holder, request task runner and
    // the request, cache and network signals all share this one provider.
    InstanceProvider requestContextProvider =
        CachedProvider.wrap(new RequestContextFactory(requestConfig, components.contextProvider));
    RequestContextWrapperFactory requestContextWrapper =
        new RequestContextWrapperFactory(requestContextProvider);
    InstanceProvider requestContextHolderProvider =
        CachedProvider.wrap(
            new RequestContextHolderFactory(requestContextProvider, requestContextWrapper));
    InstanceProvider requestTaskRunnerProvider =
        CachedProvider.wrap(new RequestTaskRunnerFactory(taskRunnerProvider, requestContextProvider));

    // The app signal source becomes the only collection provider of the signal set; every other
    // signal factory below is an individual provider.
    AppSignalFactory appSignalFactory = new AppSignalFactory(TaskExecutors.BACKGROUND);
    AppSignalSourceFactory appSignalSource =
        new AppSignalSourceFactory(appSignalFactory, components.scheduledExecutorProvider);
    // Renderer config and provider feed the renderer holder and, together with the viewport and
    // renderer settings, the renderer signal.
    InstanceProvider rendererConfigProvider =
        CachedProvider.wrap(
            new RendererConfigFactory(
                components.eventReporterProvider,
                components.versionInfoProvider,
                requestConfigFactory));
    InstanceProvider rendererProvider =
        CachedProvider.wrap(
            new RendererProviderFactory(components.eventReporterProvider, rendererConfigProvider));
    RendererHolderFactory rendererHolderFactory =
        new RendererHolderFactory(requestConfig, rendererProvider);
    InstanceProvider viewportProvider =
        CachedProvider.wrap(
            new ViewportFactory(components.contextProvider, components.versionInfoProvider));
    RendererSignalFactory rendererSignal =
        new RendererSignalFactory(
            rendererHolderFactory,
            components.rendererSettingsProvider,
            rendererProvider,
            viewportProvider,
            requestConfigFactory,
            adRequestProvider);
    ConsentSignalFactory consentSignal =
        new ConsentSignalFactory(
            components.consentProvider,
            requestConfigFactory,
            components.contextProvider,
            components.userAgentProvider);
    EventSignalFactory eventSignal =
        new EventSignalFactory(components.eventReporterProvider, requestConfigFactory);
    // Targeting is read from the same ad unit module, and this provider is shared by the ad unit
    // signal and the targeting signal.
    InstanceProvider targetingProvider =
        CachedProvider.wrap(new AdUnitTargetingFactory(adUnitModule));
    AdUnitSignalFactory adUnitSignal =
        new AdUnitSignalFactory(TaskExecutors.BACKGROUND, components.contextProvider, targetingProvider);
    SettingsSignalFactory settingsSignal =
        new SettingsSignalFactory(
            TaskExecutors.BACKGROUND,
            components.settingsProvider,
            components.cookieProvider,
            components.audioInfoProvider);
    RequestSignalFactory requestSignal =
        new RequestSignalFactory(requestContextProvider, TaskExecutors.BACKGROUND);
    TargetingSignalFactory targetingSignal = new TargetingSignalFactory(targetingProvider);
    RequestOptionsFactory requestOptionsFactory = new RequestOptionsFactory(requestConfig);
    RequestOptionsSignalFactory requestOptionsSignal =
        new RequestOptionsSignalFactory(TaskExecutors.BACKGROUND, requestOptionsFactory);
    LocaleSignalFactory localeSignal =
        new LocaleSignalFactory(components.contextProvider, TaskExecutors.BACKGROUND);
    ContextSignalFactory contextSignal =
        new ContextSignalFactory(requestContextWrapper, requestContextHolderProvider);
    // Both optional signal factories here receive InstanceFactories.ofNullable(null) as their
    // input.
    OptionalSignalFactory optionalSignal =
        new OptionalSignalFactory(InstanceFactories.ofNullable(null));
    TimingSignalFactory timingSignal =
        new TimingSignalFactory(
            TaskExecutors.BACKGROUND,
            requestConfigFactory,
            components.clockProvider,
            components.versionInfoProvider);
    PackageSignalFactory packageSignal =
        new PackageSignalFactory(TaskExecutors.BACKGROUND, components.contextProvider);
    // Wrapped once and consumed only by the app state signal.
    InstanceProvider appStateTaskProvider =
        CachedProvider.wrap(
            new AppStateFactory(
                components.appStateProvider, components.contextProvider, TaskExecutors.BACKGROUND));
    AppStateSignalFactory appStateSignal =
        new AppStateSignalFactory(appStateTaskProvider, TaskExecutors.BACKGROUND);
    ClockSignalFactory clockSignal =
        new ClockSignalFactory(
            TaskExecutors.BACKGROUND, components.contextProvider, components.clockProvider);
    ScreenSignalFactory screenSignal =
        new ScreenSignalFactory(TaskExecutors.BACKGROUND, components.contextProvider);
    ThreadSignalFactory threadSignal = new ThreadSignalFactory(TaskExecutors.BACKGROUND);
    ActivitySignalFactory activitySignal =
        new ActivitySignalFactory(
            components.activityProvider, TaskExecutors.BACKGROUND, components.contextProvider);
    SdkSignalFactory sdkSignal = new SdkSignalFactory(TaskExecutors.BACKGROUND);
    BatterySignalFactory batterySignal =
        new BatterySignalFactory(TaskExecutors.BACKGROUND, components.batteryInfoProvider);
    UserAgentSignalFactory userAgentSignal =
        new UserAgentSignalFactory(TaskExecutors.BACKGROUND, components.userAgentProvider);
    // The settings reader feeds only the cache signal, which also takes the raw settings provider
    // and the debug settings.
    InstanceProvider settingsReaderProvider =
        CachedProvider.wrap(new SettingsReaderFactory(components.settingsProvider));
    CacheSignalFactory cacheSignal =
        new CacheSignalFactory(
            TaskExecutors.BACKGROUND,
            components.scheduledExecutorProvider,
            adUnitSettingsProvider,
            components.cacheProvider,
            requestContextProvider,
            requestConfigFactory,
            settingsReaderProvider,
            components.settingsProvider,
            components.debugSettingsProvider);
    DisplaySignalFactory displaySignal =
        new DisplaySignalFactory(TaskExecutors.BACKGROUND, components.contextProvider);
    OptionalExtrasSignalFactory extrasSignal =
        new OptionalExtrasSignalFactory(InstanceFactories.ofNullable(null));
    RequestIdSignalFactory requestIdSignal =
        new RequestIdSignalFactory(requestIdProvider, parserProvider);
    AdServiceSignalFactory adServiceSignal =
        new AdServiceSignalFactory(
            TaskExecutors.BACKGROUND,
            components.adServiceProvider,
            requestConfigFactory,
            adUnitSettingsProvider);
    MemorySignalFactory memorySignal =
        new MemorySignalFactory(TaskExecutors.BACKGROUND, components.memoryInfoProvider);
    NetworkSignalFactory networkSignal =
        new NetworkSignalFactory(
            TaskExecutors.BACKGROUND,
            components.scheduledExecutorProvider,
            adUnitSettingsProvider,
            requestContextProvider,
            requestConfigFactory,
            components.deviceInfoProvider);
    RequestConfigSignalFactory requestConfigSignal =
        new RequestConfigSignalFactory(TaskExecutors.BACKGROUND, requestConfigFactory);
    UserAgentTaskSignalFactory userAgentTaskSignal =
        new UserAgentTaskSignalFactory(
            components.contextProvider,
            components.userAgentProvider,
            components.scheduledExecutorProvider,
            TaskExecutors.BACKGROUND);
    ScreenInfoSignalFactory screenInfoSignal =
        new ScreenInfoSignalFactory(
            TaskExecutors.BACKGROUND, requestConfigFactory, components.screenInfoProvider);
    ContextSignalSourceFactory contextSignalSource =
        new ContextSignalSourceFactory(components.contextProvider);
    PermissionSignalFactory permissionSignal =
        new PermissionSignalFactory(
            components.contextProvider, TaskExecutors.BACKGROUND, requestConfigFactory);

    // Lists all 35 individual signal providers, matching the initial capacity;
    // components.consentProvider and components.adIdProvider are added straight from the module,
    // and the consent provider also feeds consentSignal.
    List signalProviders = new ArrayList<>(35);
    List signalCollectionProviders = new ArrayList<>(1);
    signalCollectionProviders.add(appSignalSource);
    signalProviders.add(rendererSignal);
    signalProviders.add(consentSignal);
    signalProviders.add(eventSignal);
    signalProviders.add(adUnitSignal);
    signalProviders.add(settingsSignal);
    signalProviders.add(requestSignal);
    signalProviders.add(targetingSignal);
    signalProviders.add(requestOptionsSignal);
    signalProviders.add(localeSignal);
    signalProviders.add(contextSignal);
    signalProviders.add(optionalSignal);
    signalProviders.add(timingSignal);
    signalProviders.add(packageSignal);
    signalProviders.add(appStateSignal);
    signalProviders.add(clockSignal);
    signalProviders.add(components.consentProvider);
    signalProviders.add(screenSignal);
    signalProviders.add(components.adIdProvider);
    signalProviders.add(threadSignal);
    signalProviders.add(activitySignal);
    signalProviders.add(sdkSignal);
    signalProviders.add(batterySignal);
    signalProviders.add(userAgentSignal);
    signalProviders.add(cacheSignal);
    signalProviders.add(displaySignal);
    signalProviders.add(extrasSignal);
    signalProviders.add(requestIdSignal);
    signalProviders.add(adServiceSignal);
    signalProviders.add(memorySignal);
    signalProviders.add(networkSignal);
    signalProviders.add(requestConfigSignal);
    signalProviders.add(userAgentTaskSignal);
    signalProviders.add(screenInfoSignal);
    signalProviders.add(contextSignalSource);
    signalProviders.add(permissionSignal);
    // Pairs those 35 providers with the single app signal source.
    SetProvider6 signalSet = new SetProvider6(signalProviders, signalCollectionProviders);

    InstanceProvider storageReaderProvider =
        CachedProvider.wrap(new StorageReaderFactory(components.storageProvider));
    // The signal collection combines the signal set with the storage reader and web view provider,
    // and is given the background executor.
    SignalCollectionFactory signalCollection =
        new SignalCollectionFactory(
            components.contextProvider,
            TaskExecutors.BACKGROUND,
            signalSet,
            storageReaderProvider,
            components.webViewProvider);
    // Gathers the task runner, clock, request context pieces, event logger, session, request id
    // and signal collection together with the shared request config factory.
    AdLoaderGraphFactory adLoaderFactory =
        new AdLoaderGraphFactory(
            taskRunnerProvider,
            components.clockProvider,
            requestContextWrapper,
            contextWrapper,
            EventLoggerFactories.INSTANCE,
            requestContextHolderProvider,
            requestTaskRunnerProvider,
            components.sessionProvider,
            requestIdProvider,
            signalCollection,
            requestConfigFactory);
    // The load task factory is wrapped and get() is called at once, so the load starts inside
    // load(); its result must be a CallbackFuture or the cast throws, and ChainedFuture.from
    // adapts it for the chain below.
    ChainedFuture future =
        ChainedFuture.from(
            (CallbackFuture)
                CachedProvider.wrap(
                        new AdLoadTaskFactory(taskRunnerProvider, signalsSourceFactory, adLoaderFactory))
                    .get());
    // Order matters: the timeout wraps the raw future, then ResponseTransformer runs on
    // config.executor. Only after that are exceptions caught. Any Exception, including a timeout
    // or a transformer failure, therefore reaches ErrorHandler. The timeout is in milliseconds and
    // scheduled on config.scheduledExecutor; a flag value of 5000 allows 5 s.
    return PendingFutures.catching(
        PendingFutures.transform(
            (ChainedFuture)
                Preconditions2.withTimeout(
                    future,
                    (Long) Config2.store.reader.read(FeatureFlags.loadTimeoutMillis),
                    TimeUnit.MILLISECONDS,
                    config.scheduledExecutor),
            ResponseTransformer.INSTANCE,
            config.executor),
        Exception.class,
        ErrorHandler.INSTANCE,
        config.executor);
  }

  /**
   * Only stores config; all work happens in load().
   */
  public AdLoader4(AdRequestSupplier config) {
    this.config = config;
  }
}
