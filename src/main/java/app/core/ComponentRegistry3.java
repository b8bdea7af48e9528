/*
 * Builds the provider graph for a signal-collecting, ad-loading and rendering component in one
 * constructor, then serves two results from it. Each field holds a Provider5 built from
 * componentModule providers, constructor arguments and providers assigned earlier in the same
 * constructor, so the order of assignments is the order of dependencies. Signal sources are
 * gathered into one ProviderChain that feeds the signal collector and the request builder, while
 * message names and renderer names are mapped to their providers in ValueMaps. Listener, event,
 * hook and subscriber providers are grouped into chains and handed to dispatcher factories. get()
 * resolves serviceHolderProvider, the provider built from the most inputs, and getLoader()
 * resolves adLoaderProvider.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 시그널, 메시지 핸들러, 렌더러용 프로바이더를 연결하는 DI 컴포넌트입니다.
 */
public final class ComponentRegistry3 extends AdLoaderBase {
  /**
   * Final alias of this. The constructor wraps it with NullableHolder.of into
   * componentInstanceProvider, which is how the renderer and context factories receive the
   * registry itself.
   */
  public final ComponentRegistry3 self = this;
  /**
   * Module whose providers (context, clock, request, storage, executor, version, settings and many
   * more) are read all through the constructor, mostly through this field, which is why it is
   * assigned before any of those reads.
   */
  public final ComponentModule componentModule;
  /**
   * Passed unchanged to the settings-based factories: session, listener set, renderer, adapter,
   * callback, observer, hook, handler, processor, router, binder, filter, forwarder, receiver,
   * subscriber, emitter and relay.
   */
  public final SettingsHolder4 settingsHolder;
  /**
   * Passed to the factories that read per-session values, such as SessionValueFactory,
   * ContextWrapper3, SessionVersionFactory, SessionFlagFactory, SessionClockFactory,
   * SessionConfigFactory, SessionRendererConfigFactory and SessionCallbackFactory.
   */
  public final SessionHolder2 sessionHolder;
  /**
   * Read only by the three session store factories: the renderer, the processor and the emitter.
   */
  public final SessionStore sessionStore;
  /**
   * Fields from here through requestConfigurationProvider are each assigned exactly once in the
   * constructor, before any of the final providers. A factory handed one of them before its
   * assignment would get null, because an unassigned field still holds its default value.
   */
  public Provider5 bridgeProvider;
  public Provider5 serviceSupplierProvider;
  public Provider5 packageNameProvider;
  public Provider5 stateHolderProvider;
  public Provider5 resolverProvider;
  /**
   * Holds the signalOptions constructor argument as wrapped by NullableHolder.of; read by
   * CompositeSupplier2 and SignalOptionsSource.
   */
  public Provider5 signalOptionsProvider;
  public Provider5 compositeProvider;
  public Provider5 sessionFactoryProvider;
  /**
   * Wraps sessionHolder; it is the most widely shared provider in the graph, passed to signal
   * sources, renderers, loaders and the service holder.
   */
  public Provider5 sessionValueProvider;
  public Provider5 timeSourceProvider;
  public Provider5 clockedSetProvider;
  public Provider5 conditionalProvider;
  public Provider5 sessionProvider;
  public Provider5 sessionEntryProvider;
  public Provider5 conditionalEntryProvider;
  public Provider5 zipProvider;
  public Provider5 requestSetProvider;
  public Provider5 settingsSessionProvider;
  public Provider5 settingsSetProvider;
  public Provider5 loaderProvider;
  public Provider5 signalsSourceProvider;
  public Provider5 rendererSourceProvider;
  /**
   * ValueMap keyed by the two Task3 values SIGNALS and RENDERER, each mapped to its default source
   * provider.
   */
  public Provider5 stageMapProvider;
  public Provider5 stageLookupProvider;
  public Provider5 lookupProvider;
  /**
   * Chain of two eager providers, RequestIdSupplier then Defaults7, read by ListFactory.
   */
  public Provider5 requestIdSetProvider;
  public Provider5 listProvider;
  public Provider5 emptySetProvider;
  public Provider5 providerSetProvider;
  public Provider5 combinedSetProvider;
  public Provider5 requestSetFactoryProvider;
  public Provider5 sessionHolderDefaultsProvider;
  public Provider5 contextSessionProvider;
  public Provider5 sessionBinderProvider;
  public Provider5 sessionStateProvider;
  public Provider5 sessionHolderProvider;
  public Provider5 sessionSetProvider;
  public Provider5 signalSetChainProvider;
  public Provider5 signalSourceProvider;
  public Provider5 signalWrapperProvider;
  public Provider5 contextWrapperProvider;
  public Provider5 contextBoundProvider;
  public Provider5 contextFactoryProvider;
  public Provider5 fieldProvider;
  public Provider5 cacheProvider;
  public Provider5 cachedLookupProvider;
  public Provider5 executorValueProvider;
  public Provider5 scheduledBridgeProvider;
  public Provider5 lazySetChainProvider;
  public Provider5 contextSignalSourceProvider;
  public Provider5 versionedValueProvider;
  public Provider5 versionedEntryProvider;
  public Provider5 sessionVersionProvider;
  public Provider5 sessionSignalSourceProvider;
  public Provider5 uiSignalSourceProvider;
  public Provider5 versionSignalSourceProvider;
  public Provider5 defaultsSignalSourceProvider;
  public Provider5 statsSignalSourceProvider;
  public Provider5 wrappedContextSignalSourceProvider;
  public Provider5 lazySignalSourceProvider;
  public Provider5 sessionFlagProvider;
  public Provider5 sessionFlagSignalSourceProvider;
  public Provider5 contextInfoSignalSourceProvider;
  public Provider5 boundContextSignalSourceProvider;
  public Provider5 signalOptionsSourceProvider;
  public Provider5 requestSignalSourceProvider;
  public Provider5 appInfoSignalSourceProvider;
  public Provider5 jsonContextProvider;
  public Provider5 jsonSignalSourceProvider;
  public Provider5 contextRequestSignalSourceProvider;
  public Provider5 deviceSignalSourceProvider;
  public Provider5 staticSignalSourceProvider;
  public Provider5 identitySignalSourceProvider;
  public Provider5 basicSignalSourceProvider;
  public Provider5 eventSignalSourceProvider;
  public Provider5 uiThreadSignalSourceProvider;
  public Provider5 statsReporterProvider;
  public Provider5 compositeSignalSourceProvider;
  public Provider5 contextStateSignalSourceProvider;
  public Provider5 renderOptionsProvider;
  public Provider5 renderOptionsSignalSourceProvider;
  public Provider5 timedStateSignalSourceProvider;
  public Provider5 instanceIdSignalSourceProvider;
  public Provider5 settingsSignalSourceProvider;
  public Provider5 configSignalSourceProvider;
  public Provider5 sessionValueSignalSourceProvider;
  public Provider5 threadSignalSourceProvider;
  public Provider5 timerSignalSourceProvider;
  public Provider5 packageSignalSourceProvider;
  public Provider5 contextSessionSignalSourceProvider;
  /**
   * Chain of the 37 signal sources plus one collection provider, cachedLookupProvider; it is the
   * only source list given to the signal collector.
   */
  public Provider5 signalSourceSetProvider;
  public Provider5 privacyStateProvider;
  public Provider5 signalCollectorProvider;
  public Provider5 requestBuilderProvider;
  public Provider5 sessionRequestProvider;
  public Provider5 sessionRequestHolderProvider;
  public Provider5 sessionRequestSetProvider;
  /**
   * Chain of five individual and two collection providers that SettingsListenerFactory combines
   * with settingsHolder.
   */
  public Provider5 listenerSetChainProvider;
  public Provider5 settingsListenerProvider;
  public Provider5 requestConfigurationProvider;
  // Read by the view graph (ViewGraph) built over this component.
  public Provider5 abstractExtras;
  public Provider5 abstractOptions;
  public Provider5 abstractSource;
  public Provider5 actionSources;
  public Provider5 backSettings;
  public Provider5 bannerSource;
  public Provider5 bannerSources;
  public Provider5 coldSources;
  public Provider5 contextProvider;
  public Provider5 daoListener;
  public Provider5 errorSettings;
  public Provider5 errorSource;
  public Provider5 eventExtraSource;
  public Provider5 eventExtraSources;
  public Provider5 eventSource;
  public Provider5 eventSources;
  public Provider5 historySource;
  public Provider5 listenerSources;
  public Provider5 mainSource;
  public Provider5 menuSources;
  public Provider5 navLateListener;
  public Provider5 navListener;
  public Provider5 navListeners;
  public Provider5 navSecondaryListener;
  public Provider5 navSecondaryListeners;
  public Provider5 navTertiaryListener;
  public Provider5 navTertiaryListeners;
  public Provider5 packageSettings;
  public Provider5 profileLabel;
  public Provider5 profileSettings;
  public Provider5 profileSource;
  public Provider5 profileSources;
  public Provider5 protectedSource;
  public Provider5 registry;
  public Provider5 rowSources;
  public Provider5 sdkConfig;
  public Provider5 shortcutSource;
  public Provider5 staticExtraSources;
  public Provider5 staticSources;
  public Provider5 strictExtraSources;
  public Provider5 strictSource;
  public Provider5 strictSources;
  public Provider5 summarySources;
  public Provider5 syncExtraSource;
  public Provider5 syncExtraSources;
  public Provider5 syncSource;
  public Provider5 syncSources;
  public Provider5 tabSources;
  public Provider5 titleSources;
  public ComponentListenerSets listenerSets;
  public ComponentSettings settingsModule;
  /**
   * Final providers from here are assigned after the signal graph, in this order: message setters
   * and their two maps, the ad loader and request pipeline, renderers and their map, the banner
   * loader, event, view, overlay and listener chains, native and media loaders, the service
   * holder, then the adapter, callback, observer, hook and subscriber groups.
   */
  public final Provider5 appMeasurementNpaProvider;
  public final Provider5 inspectorServerDataProvider;
  /**
   * Maps the two names setAppMeasurementNPA and setInspectorServerData to their setter providers.
   */
  public final Provider5 primaryMessageMapProvider;
  public final Provider5 cookieProvider;
  public final Provider5 renderInBrowserProvider;
  public final Provider5 contentUrlOptedOutProvider;
  public final Provider5 contentVerticalOptedOutProvider;
  public final Provider5 appMeasurementConsentConfigProvider;
  public final Provider5 inspectorGestureProvider;
  public final Provider5 testModeProvider;
  /**
   * Maps seven message names (setCookie through setTestMode) to their setter providers;
   * MessageHandlerFactory receives it beside primaryMessageMapProvider.
   */
  public final Provider5 secondaryMessageMapProvider;
  public final Provider5 messageHandlerProvider;
  public final Provider5 loadRequestProvider;
  public final Provider5 sessionClockProvider;
  public final Provider5 adLoaderProvider;
  public final Provider5 sessionConfigProvider;
  public final Provider5 renderPolicyProvider;
  public final Provider5 adRequestPipelineProvider;
  /**
   * Holds the registry itself, set from self while the constructor is still running.
   */
  public final Provider5 componentInstanceProvider;
  public final Provider5 componentContextProvider;
  public final Provider5 statsRendererProvider;
  public final Provider5 rtbBannerRendererProvider;
  public final Provider5 privacyHandlerProvider;
  public final Provider5 configValueProvider;
  public final Provider5 rendererConfigurationProvider;
  public final Provider5 renderSessionProvider;
  public final Provider5 bannerRendererCoreProvider;
  public final Provider5 firstPartyDelayBannerRendererProvider;
  public final Provider5 firstPartyBannerRendererProvider;
  public final Provider5 rendererSwitchConfigProvider;
  public final Provider5 sessionRendererConfigProvider;
  public final Provider5 rendererOptionsProvider;
  public final Provider5 settingsRendererProvider;
  public final Provider5 sessionStoreRendererProvider;
  public final Provider5 configFlagsProvider;
  public final Provider5 recursiveRendererBannerProvider;
  public final Provider5 thirdPartyRendererCoreProvider;
  public final Provider5 thirdPartyBannerRendererProvider;
  public final Provider5 recursiveRendererSwitcherProvider;
  public final Provider5 customRendererOptionsProvider;
  public final Provider5 customRendererProvider;
  /**
   * Maps seven renderer names to their renderer providers; RendererRegistryFactory is its only
   * reader.
   */
  public final Provider5 rendererMapProvider;
  public final Provider5 rendererRegistryProvider;
  public final Provider5 bannerLoaderProvider;
  public final Provider5 versionedEventProvider;
  public final Provider5 compositeEventProvider;
  public final Provider5 eventSetProvider;
  public final Provider5 eventDispatcherProvider;
  /**
   * Holds the value passed to NullableHolder.of(null), handed to ServiceHolderFactory as one of
   * its fourteen inputs.
   */
  public final Provider5 absentValueProvider;
  public final Provider5 contextViewProvider;
  public final Provider5 keyValueProvider;
  public final Provider5 nativeViewProvider;
  public final Provider5 nativeViewLoaderProvider;
  public final Provider5 contextOverlayProvider;
  public final Provider5 overlayViewProvider;
  public final Provider5 overlayLoaderProvider;
  public final Provider5 overlayLoaderListProvider;
  public final Provider5 versionedListenerProvider;
  public final Provider5 compositeListenerProvider;
  public final Provider5 listenerStateProvider;
  public final Provider5 moduleListenerProvider;
  public final Provider5 conditionalListenerProvider;
  public final Provider5 requestListenerSetProvider;
  public final Provider5 settingsListenerSetProvider;
  public final Provider5 settingsSetListenerProvider;
  public final Provider5 identityViewProvider;
  public final Provider5 identityListenerProvider;
  public final Provider5 configListenerProvider;
  public final Provider5 listenerSetProvider;
  public final Provider5 listenerDispatcherProvider;
  public final Provider5 overlayDispatcherProvider;
  public final Provider5 nativeContextProvider;
  public final Provider5 nativeContextViewProvider;
  public final Provider5 nativeSignalViewProvider;
  public final Provider5 mediaContextProvider;
  public final Provider5 mediaViewProvider;
  public final Provider5 mediaViewLoaderProvider;
  public final Provider5 mediaLoaderProvider;
  /**
   * Top of the graph: get() resolves it, and it reads fourteen providers, which is why it is built
   * only after the media loader.
   */
  public final Provider5 serviceHolderProvider;
  public final Provider5 requestAdapterSetProvider;
  public final Provider5 settingsAdapterProvider;
  public final Provider5 versionedAdapterProvider;
  public final Provider5 requestCallbackSetProvider;
  public final Provider5 settingsCallbackProvider;
  public final Provider5 sessionCallbackProvider;
  public final Provider5 versionedCallbackProvider;
  public final Provider5 compositeCallbackProvider;
  public final Provider5 requestObserverSetProvider;
  public final Provider5 settingsObserverProvider;
  public final Provider5 versionedObserverProvider;
  public final Provider5 compositeObserverProvider;
  public final Provider5 requestHookSetProvider;
  public final Provider5 settingsHookProvider;
  public final Provider5 settingsWatcherProvider;
  public final Provider5 settingsTrackerProvider;
  public final Provider5 settingsMonitorProvider;
  public final Provider5 versionedHookProvider;
  public final Provider5 compositeHookProvider;
  public final Provider5 conditionalHookProvider;
  public final Provider5 sessionRequestHookProvider;
  public final Provider5 settingsNotifierProvider;
  public final Provider5 requestWatcherSetProvider;
  public final Provider5 settingsReporterProvider;
  public final Provider5 hookSetProvider;
  public final Provider5 hookDispatcherProvider;
  public final Provider5 settingsHandlerProvider;
  public final Provider5 settingsProcessorProvider;
  public final Provider5 settingsRouterProvider;
  public final Provider5 sessionStoreProcessorProvider;
  public final Provider5 requestTrackerSetProvider;
  public final Provider5 settingsBinderProvider;
  public final Provider5 settingsFilterProvider;
  public final Provider5 settingsForwarderProvider;
  public final Provider5 settingsReceiverProvider;
  public final Provider5 settingsSetHookProvider;
  public final Provider5 sessionStoreEmitterProvider;
  public final Provider5 settingsSubscriberProvider;
  public final Provider5 subscriberSetProvider;
  public final Provider5 subscriberDispatcherProvider;
  public final Provider5 settingsEmitterProvider;
  public final Provider5 settingsRelayProvider;

  /**
   * Takes the modules and per-instance values the graph reads. signalOptions and renderOptions are
   * wrapped with NullableHolder.of, and the other module arguments that are used are handed
   * directly to the factories that read them.
   */
  public ComponentRegistry3(ComponentModule componentModule, Scheduler executorModule,
      SessionStore sessionStore, UtilityHolder eventModule, Placeholder22 contextModule,
      Flags listenerModule, SetFactory requestModule, SettingsHolder4 settingsHolder,
      SessionHolder2 sessionHolder, Holder loaderModule, ValueHolder rendererModule,
      AdPair configModule, SignalModule signalModule, SignalOptions signalOptions,
      NullableValue renderOptions) {
    // componentModule is stored first because nearly every later line reads this.componentModule,
    // and a read before this assignment would yield null.
    this.componentModule = componentModule;
    this.settingsHolder = settingsHolder;
    this.sessionHolder = sessionHolder;
    this.sessionStore = sessionStore;
    // The chained assignment stores the wrapped BridgeProvider both in the field and in the local
    // bridge, which ServiceSupplier takes on the next line together with contextModule.
    Provider5 bridge = this.bridgeProvider = ProviderFactory.create(
        new BridgeProvider(componentModule.contextProvider, componentModule.clockProvider));
    // ServiceSupplier is later the first individual entry in the listener set chain.
    this.serviceSupplierProvider = new ServiceSupplier(contextModule, bridge);
    // Built before the resolver because ResolverProvider and RequestBuilderFactory both take
    // packageNameProvider.
    this.packageNameProvider = new PackageNameProvider(this.componentModule.contextProvider);
    // StateHolderDefaults.INSTANCE is wrapped once; the local stateHolder feeds the resolver,
    // StateSessionFactory, TimedStateSignalSource and the request builder.
    Provider5 stateHolder = this.stateHolderProvider =
        ProviderFactory.create(StateHolderDefaults.INSTANCE);
    // The resolver combines context, package name, request, the SessionStoreDefaults singleton and
    // the state holder; it is reused by the composite supplier, the stage lookup and the renderer
    // configuration.
    this.resolverProvider = ProviderFactory.create(new ResolverProvider(
        this.componentModule.contextProvider, this.packageNameProvider,
        this.componentModule.requestProvider, SessionStoreDefaults.INSTANCE, stateHolder));
    // The value of an assignment expression has the field type Provider5, so the cast is what lets
    // CompositeSupplier2 receive the holder as an InstanceHolder; renderOptions is handled the
    // same way further down.
    InstanceHolder signalOptionsHolder =
        (InstanceHolder) (this.signalOptionsProvider = NullableHolder.of(signalOptions));
    // The composite provider is the shared input of CompositeEventFactory,
    // CompositeListenerFactory, CompositeCallbackFactory, CompositeObserverFactory and
    // CompositeHookFactory.
    Provider5 composite = this.compositeProvider = ProviderFactory.create(
        new CompositeSupplier2(this.resolverProvider, signalOptionsHolder));
    // Defaults6.INSTANCE, passed here for the first time, is the common default argument of dozens
    // of factories below.
    this.sessionFactoryProvider =
        ProviderFactory.create(new SessionFactory3(composite, Defaults6.INSTANCE));
    // Not wrapped through ProviderFactory.create, unlike the provider on the next line; both kinds
    // are passed around as Provider5.
    this.sessionValueProvider = new SessionValueFactory(sessionHolder);
    Provider5 timeSource = this.timeSourceProvider =
        ProviderFactory.create(TimeSourceDefaults.INSTANCE);
    // Combines storage, clock, session value, time source and LazySetProvider; the clocked set is
    // later read by the conditional source, ListFactory, SessionSignalSource and
    // RequestConfigurationFactory.
    Provider5 clockedSet = this.clockedSetProvider = ProviderFactory.create(new ClockedSetSupplier(
        this.componentModule.storageProvider, this.componentModule.clockProvider,
        this.sessionValueProvider, timeSource, LazySetProvider.INSTANCE));
    // The conditional source is shared by the conditional entry, listener and hook factories, each
    // paired with Defaults6.INSTANCE and sessionEntryProvider.
    this.conditionalProvider = ProviderFactory.create(
        new ConditionalSourceFactory(clockedSet, this.componentModule.storageProvider));
    // Built from stateHolderProvider; the session provider feeds the session entry factory and
    // RegistrySessionSetFactory.
    Provider5 session = this.sessionProvider =
        ProviderFactory.create(new StateSessionFactory(this.stateHolderProvider));
    // The session entry adds the component module's thread and clock providers to the state-based
    // session.
    Provider5 sessionEntry = this.sessionEntryProvider = ProviderFactory.create(new RegistrySessionEntryFactory(
        session, this.componentModule.threadProvider, this.componentModule.clockProvider));
    this.conditionalEntryProvider = ProviderFactory.create(
        new ConditionalProvider2(this.conditionalProvider, Defaults6.INSTANCE, sessionEntry));
    // The zip provider combines network and config providers and is the second argument of every
    // factory that takes requestModule.
    Provider5 zip = this.zipProvider = ProviderFactory.create(
        new ZipProvider(this.componentModule.networkProvider, this.componentModule.configProvider));
    // First of several factories built from the same three inputs, requestModule, zipProvider and
    // Defaults6.INSTANCE; it becomes a collection entry of the listener set chain.
    this.requestSetProvider = new RequestSetFactory(requestModule, zip, Defaults6.INSTANCE);
    this.settingsSessionProvider = new SettingsSessionFactory(settingsHolder);
    Provider5 settingsSet = this.settingsSetProvider = ProviderFactory.create(new SettingsSetFactory(
        this.componentModule.settingsProvider, this.sessionValueProvider, this.timeSourceProvider));
    // LoaderProvider reads the settings set built just above, so the settings set must exist
    // first.
    this.loaderProvider = new LoaderProvider(settingsSet, Defaults6.INSTANCE);
    this.signalsSourceProvider = ProviderFactory.create(SignalsSourceDefaults.INSTANCE);
    this.rendererSourceProvider = ProviderFactory.create(RendererSourceDefaults.INSTANCE);
    // Builder sized for exactly two stage entries; build() runs only after both Task3 keys are in
    // its entries.
    ValueMapBuilder stageMapBuilder = ValueMap.ofSize(2);
    // putEnumChecked receives the key and provider twice, once beside the labels "key" and
    // "provider" and once as the pair to store in the builder's entries.
    MapEntries.putEnumChecked(Task3.SIGNALS, "key", this.signalsSourceProvider,
        "provider", stageMapBuilder.entries, Task3.SIGNALS, this.signalsSourceProvider);
    // The second stage entry is added by hand: checkNotNull on key and provider with the same
    // labels, then a direct put into the builder's LinkedHashMap, which keeps SIGNALS before
    // RENDERER in insertion order.
    LinkedHashMap stageEntries = stageMapBuilder.entries;
    Checks.checkNotNull(Task3.RENDERER, "key");
    Checks.checkNotNull(this.rendererSourceProvider, "provider");
    stageEntries.put(Task3.RENDERER, this.rendererSourceProvider);
    // Same cast pattern as for signalOptions: the assignment's value is a Provider5, and
    // SingleProvider takes the map as a ValueMap.
    ValueMap stageMap = (ValueMap) (this.stageMapProvider = stageMapBuilder.build());
    // The stage lookup pairs the resolver with the two-entry stage map; lookupProvider wraps it
    // and is later a collection entry of the signal set chain.
    SingleProvider stageLookup = new SingleProvider(this.resolverProvider, stageMap);
    this.stageLookupProvider = stageLookup;
    this.lookupProvider =
        ProviderFactory.create(new ProviderLookup(Defaults6.INSTANCE, stageLookup));
    // create(2, 0) sizes the chain for two eager entries and no collection entries, matching the
    // two eagerList adds; eager order is RequestIdSupplier, then Defaults7.
    ProviderChain requestIdSetBuilder = ProviderChain.create(2, 0);
    requestIdSetBuilder.eagerList.add(RequestIdSupplier.INSTANCE);
    requestIdSetBuilder.eagerList.add(Defaults7.INSTANCE);
    ProviderChain requestIdSet =
        (ProviderChain) (this.requestIdSetProvider = requestIdSetBuilder.build());
    // ListFactory reads the clocked set, the request id chain and the version provider; its result
    // is the first input of ProviderSetFactory2.
    this.listProvider = ProviderFactory.create(new ListFactory(this.clockedSetProvider,
        requestIdSet, this.componentModule.versionProvider));
    // A chain of one individual provider and no collections, built directly through the
    // constructor; the empty list from Collections.emptyList is immutable, so nothing can be added
    // to the collection side later.
    ArrayList emptySetProviders = new ArrayList<>(1);
    List emptySetCollections = Collections.emptyList();
    emptySetProviders.add(EmptySetProvider.INSTANCE);
    ProviderChain emptySet = new ProviderChain(emptySetProviders, emptySetCollections);
    this.emptySetProvider = emptySet;
    // RegistrySessionSetFactory joins the empty-set chain with the session provider; the combined
    // set then merges it with the list provider.
    Provider5 providerSet = this.providerSetProvider =
        ProviderFactory.create(new RegistrySessionSetFactory(emptySet, this.sessionProvider));
    this.combinedSetProvider = ProviderFactory.create(
        new ProviderSetFactory2(this.listProvider, Defaults6.INSTANCE, providerSet));
    // Same three inputs as requestSetProvider but a different factory, SetFactory3; it becomes a
    // collection entry of the signal set chain.
    this.requestSetFactoryProvider =
        new SetFactory3(requestModule, this.zipProvider, Defaults6.INSTANCE);
    this.sessionHolderDefaultsProvider = ProviderFactory.create(SessionHolderDefaults.INSTANCE);
    // Start of the session state path: context session, then binder with the data import provider,
    // then Provider5Impl with the state provider, then the holder with the defaults, then the set.
    ContextSessionFactory contextSession = new ContextSessionFactory(this.componentModule.contextProvider);
    this.contextSessionProvider = contextSession;
    SessionBinderFactory sessionBinder =
        new SessionBinderFactory(contextSession, this.componentModule.dataImportProvider);
    this.sessionBinderProvider = sessionBinder;
    Provider5Impl sessionState =
        new Provider5Impl(sessionBinder, this.componentModule.stateProvider);
    this.sessionStateProvider = sessionState;
    // The holder factory needs both the defaults provider and the session state, so it is built
    // after both.
    SessionStateHolderFactory sessionHolderFactory =
        new SessionStateHolderFactory(this.sessionHolderDefaultsProvider, sessionState);
    this.sessionHolderProvider = sessionHolderFactory;
    this.sessionSetProvider = ProviderFactory.create(
        new SessionSetFactory(sessionHolderFactory, Defaults6.INSTANCE));
    // Signal set chain with two individual providers, combinedSet and sessionSet, and two
    // collection providers, lookup and requestSetFactory; the adds alternate between the lists,
    // but each list keeps its own order.
    ArrayList signalSetProviders = new ArrayList<>(2);
    ArrayList signalSetCollections = new ArrayList<>(2);
    signalSetCollections.add(this.lookupProvider);
    signalSetProviders.add(this.combinedSetProvider);
    signalSetCollections.add(this.requestSetFactoryProvider);
    signalSetProviders.add(this.sessionSetProvider);
    ProviderChain signalSetChain = new ProviderChain(signalSetProviders, signalSetCollections);
    this.signalSetChainProvider = signalSetChain;
    // Wraps the whole signal set chain as one source; RegistrySignalWrapperFactory then pairs it
    // with the executor.
    SingleSourceProvider signalSource = new SingleSourceProvider(signalSetChain);
    this.signalSourceProvider = signalSource;
    // signalWrapperProvider is reused widely: by the field provider, the request builder, the RTB,
    // third-party and custom renderers, the banner loader, the native signal view, the media
    // loader and the service holder.
    this.signalWrapperProvider = ProviderFactory.create(new RegistrySignalWrapperFactory(Defaults6.INSTANCE,
        this.componentModule.executorProvider, signalSource));
    // The context wrapper joins the session holder with the context provider and is read by most
    // context-aware factories below.
    Provider5 contextWrapper = ProviderFactory.create(
        new ContextWrapper3(sessionHolder, this.componentModule.contextProvider));
    this.contextWrapperProvider = contextWrapper;
    // The context-bound source and the context factory both sit on the same contextWrapper, and
    // RegistryContextFactory takes both.
    ContextBoundSourceFactory contextBound = new ContextBoundSourceFactory(contextWrapper);
    this.contextBoundProvider = contextBound;
    this.contextFactoryProvider =
        ProviderFactory.create(new RegistryContextFactory(contextWrapper, contextBound));
    this.fieldProvider = ProviderFactory.create(
        new ContextFieldProvider(this.signalWrapperProvider, this.contextWrapperProvider));
    // ProviderCache gets only Defaults6.INSTANCE; cachedLookupProvider pairs it with the executor
    // and becomes the lone collection entry of the signal source set.
    ProviderCache cache = new ProviderCache(Defaults6.INSTANCE);
    this.cacheProvider = cache;
    this.cachedLookupProvider =
        new ProviderLookup2(cache, this.componentModule.executorProvider);
    // executorValue wraps the executorModule constructor argument; it feeds the scheduled bridge,
    // ContextSignalSource and RecursiveRendererBannerFactory.
    ValueProvider3 executorValue = new ValueProvider3(executorModule);
    this.executorValueProvider = executorValue;
    // The scheduled bridge is the first of the 37 individual signal sources.
    this.scheduledBridgeProvider = new Bridge1(this.componentModule.schedulerProvider,
        Defaults6.INSTANCE, this.componentModule.contextProvider, this.sessionValueProvider,
        executorValue);
    // Same one-provider shape as the empty-set chain, using LazySetProvider.INSTANCE; it is shared
    // by ContextSignalSource, DefaultsSignalSource and LazySignalSource.
    ArrayList lazySetProviders = new ArrayList<>(1);
    List lazySetCollections = Collections.emptyList();
    lazySetProviders.add(LazySetProvider.INSTANCE);
    ProviderChain lazySetChain = new ProviderChain(lazySetProviders, lazySetCollections);
    this.lazySetChainProvider = lazySetChain;
    this.contextSignalSourceProvider = new ContextSignalSource(Defaults6.INSTANCE,
        this.executorValueProvider, this.contextWrapperProvider, lazySetChain);
    // Versioned value, then versioned entry, then session version: each step takes the previous
    // one, so the three must stay in this order.
    Provider5 versionedValue = this.versionedValueProvider = ProviderFactory.create(
        new VersionedValueFactory(this.componentModule.versionProvider,
            this.componentModule.clockProvider, this.sessionValueProvider));
    // The versioned entry also feeds the versioned event, listener, adapter, callback, observer
    // and hook factories further down.
    Provider5 versionedEntry = ProviderFactory.create(
        new VersionedEntryFactory(this.componentModule.versionProvider, versionedValue));
    this.versionedEntryProvider = versionedEntry;
    SessionVersionFactory sessionVersion = new SessionVersionFactory(sessionHolder, versionedEntry);
    this.sessionVersionProvider = sessionVersion;
    // SessionSignalSource reads six providers, among them the bridge and the clocked set built at
    // the start.
    this.sessionSignalSourceProvider = new SessionSignalSource(sessionVersion,
        this.componentModule.extensionProvider, versionedEntry, this.bridgeProvider,
        this.sessionValueProvider, this.clockedSetProvider);
    // componentModule.infoSourceProvider is passed here and also added on its own to the signal
    // source set.
    this.uiSignalSourceProvider = new UiSignalSource(this.componentModule.infoSourceProvider,
        this.sessionValueProvider, this.componentModule.contextProvider,
        this.componentModule.uiThreadProvider);
    this.versionSignalSourceProvider =
        new VersionSignalSource(this.componentModule.versionProvider, this.sessionValueProvider);
    this.defaultsSignalSourceProvider = new DefaultsSignalSource(Defaults6.INSTANCE,
        this.componentModule.contextProvider, this.lazySetChainProvider);
    this.statsSignalSourceProvider = new StatsSignalSource(Defaults6.INSTANCE,
        this.componentModule.statsProvider, this.componentModule.tempStoreProvider,
        this.componentModule.bufferProvider);
    this.wrappedContextSignalSourceProvider =
        new WrappedContextSignalSource(this.contextWrapperProvider, Defaults6.INSTANCE);
    // Takes only the lazy set chain, unlike LazySetProvider.INSTANCE, which other sources receive
    // directly.
    this.lazySignalSourceProvider = new LazySignalSource(this.lazySetChainProvider);
    // The session flag factory reads only sessionHolder; SessionFlagSignalSource pairs it with
    // Defaults6.INSTANCE.
    SessionFlagFactory sessionFlag = new SessionFlagFactory(sessionHolder);
    this.sessionFlagProvider = sessionFlag;
    this.sessionFlagSignalSourceProvider =
        new SessionFlagSignalSource(Defaults6.INSTANCE, sessionFlag);
    this.contextInfoSignalSourceProvider =
        new ContextInfoSignalSource(this.componentModule.contextProvider, Defaults6.INSTANCE);
    // Reuses the context-bound source and the context factory built from the same context wrapper.
    this.boundContextSignalSourceProvider =
        new BoundContextSignalSource(this.contextBoundProvider, this.contextFactoryProvider);
    // Reads the signalOptions holder, so constructor-supplied signal options reach the signal set
    // through this source.
    this.signalOptionsSourceProvider = new SignalOptionsSource(this.signalOptionsProvider);
    this.requestSignalSourceProvider = new RequestSignalSource(Defaults6.INSTANCE,
        this.sessionValueProvider, this.componentModule.requestProvider,
        this.componentModule.clockProvider);
    this.appInfoSignalSourceProvider =
        new AppInfoSignalSource(Defaults6.INSTANCE, this.componentModule.contextProvider);
    // The JSON context joins the JSON and context providers with Defaults6.INSTANCE; only
    // JsonSignalSource reads it.
    Provider5 jsonContext = this.jsonContextProvider = ProviderFactory.create(
        new JsonContextFactory(this.componentModule.jsonProvider,
            this.componentModule.contextProvider, Defaults6.INSTANCE));
    this.jsonSignalSourceProvider = new JsonSignalSource(jsonContext, Defaults6.INSTANCE);
    this.contextRequestSignalSourceProvider = new ContextRequestSignalSource(Defaults6.INSTANCE,
        this.componentModule.contextProvider, this.componentModule.requestProvider);
    this.deviceSignalSourceProvider =
        new DeviceSignalSource(Defaults6.INSTANCE, this.componentModule.contextProvider);
    this.staticSignalSourceProvider = new StaticSignalSource(Defaults6.INSTANCE);
    this.identitySignalSourceProvider = new IdentitySignalSource(
        this.componentModule.identityProvider, Defaults6.INSTANCE,
        this.componentModule.contextProvider);
    this.basicSignalSourceProvider = new BasicSignalSource(Defaults6.INSTANCE);
    this.eventSignalSourceProvider =
        new EventSignalSource(Defaults6.INSTANCE, this.componentModule.eventProvider);
    this.uiThreadSignalSourceProvider =
        new UiThreadSignalSource(Defaults6.INSTANCE, this.componentModule.uiThreadProvider);
    // statsReporter is read by CompositeSignalSource and later by StatsRendererFactory, so it is
    // built before both.
    Provider5 statsReporter = this.statsReporterProvider =
        ProviderFactory.create(new StatsReporterFactory(this.componentModule.statsProvider));
    // CompositeSignalSource takes nine inputs, the most of any signal source, including the error
    // reporter and the continuation provider.
    this.compositeSignalSourceProvider = new CompositeSignalSource(Defaults6.INSTANCE,
        this.componentModule.executorProvider, LazySetProvider.INSTANCE,
        this.componentModule.errorReporterProvider, this.contextWrapperProvider,
        this.sessionValueProvider, statsReporter, this.componentModule.statsProvider,
        this.componentModule.continuationProvider);
    this.contextStateSignalSourceProvider =
        new ContextStateSignalSource(Defaults6.INSTANCE, this.componentModule.contextProvider);
    // Wraps the renderOptions constructor argument, using the same cast pattern as signalOptions.
    InstanceHolder renderOptionsHolder =
        (InstanceHolder) (this.renderOptionsProvider = NullableHolder.of(renderOptions));
    this.renderOptionsSignalSourceProvider = new RenderOptionsSignalSource(renderOptionsHolder);
    // Combines the state holder and the time source built at the start of the constructor.
    this.timedStateSignalSourceProvider =
        new TimedStateSignalSource(this.stateHolderProvider, this.timeSourceProvider);
    this.instanceIdSignalSourceProvider = new InstanceIdSignalSource(Defaults6.INSTANCE,
        this.componentModule.instanceIdProvider, this.sessionValueProvider,
        LazySetProvider.INSTANCE);
    this.settingsSignalSourceProvider =
        new SettingsSignalSource(Defaults6.INSTANCE, this.componentModule.settingsProvider);
    this.configSignalSourceProvider = new ConfigSignalSource(Defaults6.INSTANCE,
        this.componentModule.executorProvider, LazySetProvider.INSTANCE,
        this.contextWrapperProvider, this.sessionValueProvider,
        this.componentModule.configProvider);
    this.sessionValueSignalSourceProvider =
        new SessionValueSignalSource(Defaults6.INSTANCE, this.sessionValueProvider);
    this.threadSignalSourceProvider = new ThreadSignalSource(this.componentModule.contextProvider,
        this.componentModule.uiThreadProvider, this.componentModule.executorProvider,
        Defaults6.INSTANCE);
    this.timerSignalSourceProvider = new TimerSignalSource(Defaults6.INSTANCE,
        this.sessionValueProvider, this.componentModule.timerProvider);
    this.packageSignalSourceProvider =
        new PackageSignalSource(this.componentModule.contextProvider);
    this.contextSessionSignalSourceProvider = new ContextSessionSignalSource(
        this.componentModule.contextProvider, Defaults6.INSTANCE, this.sessionValueProvider);
    // 시그널 소스 집합
    ArrayList signalSources = new ArrayList<>(37);
    ArrayList signalSourceCollections = new ArrayList<>(1);
    // The signal source set has one collection provider, the cached lookup.
    signalSourceCollections.add(this.cachedLookupProvider);
    signalSources.add(this.scheduledBridgeProvider);
    signalSources.add(this.contextSignalSourceProvider);
    signalSources.add(this.sessionSignalSourceProvider);
    signalSources.add(this.uiSignalSourceProvider);
    signalSources.add(this.versionSignalSourceProvider);
    signalSources.add(this.defaultsSignalSourceProvider);
    signalSources.add(this.statsSignalSourceProvider);
    signalSources.add(this.wrappedContextSignalSourceProvider);
    signalSources.add(this.lazySignalSourceProvider);
    signalSources.add(this.sessionFlagSignalSourceProvider);
    signalSources.add(this.contextInfoSignalSourceProvider);
    signalSources.add(this.boundContextSignalSourceProvider);
    signalSources.add(this.signalOptionsSourceProvider);
    signalSources.add(this.requestSignalSourceProvider);
    signalSources.add(this.appInfoSignalSourceProvider);
    signalSources.add(this.jsonSignalSourceProvider);
    signalSources.add(this.contextRequestSignalSourceProvider);
    signalSources.add(this.componentModule.infoSourceProvider);
    signalSources.add(this.deviceSignalSourceProvider);
    signalSources.add(this.componentModule.deviceInfoProvider);
    signalSources.add(this.staticSignalSourceProvider);
    signalSources.add(this.identitySignalSourceProvider);
    signalSources.add(this.basicSignalSourceProvider);
    signalSources.add(this.eventSignalSourceProvider);
    signalSources.add(this.uiThreadSignalSourceProvider);
    signalSources.add(this.compositeSignalSourceProvider);
    signalSources.add(this.contextStateSignalSourceProvider);
    signalSources.add(this.renderOptionsSignalSourceProvider);
    signalSources.add(this.timedStateSignalSourceProvider);
    signalSources.add(this.instanceIdSignalSourceProvider);
    signalSources.add(this.settingsSignalSourceProvider);
    signalSources.add(this.configSignalSourceProvider);
    signalSources.add(this.sessionValueSignalSourceProvider);
    signalSources.add(this.threadSignalSourceProvider);
    signalSources.add(this.timerSignalSourceProvider);
    signalSources.add(this.packageSignalSourceProvider);
    signalSources.add(this.contextSessionSignalSourceProvider);
    // Every signal source above must already be assigned here, because the lists hold the field
    // values as they stand at this line.
    this.signalSourceSetProvider = new ProviderChain(signalSources, signalSourceCollections);
    // Privacy state from the component module's privacy provider; it is read by the signal
    // collector, request configuration, privacy handler, banner loader, overlay loader and media
    // loader.
    Provider5 privacyState = this.privacyStateProvider =
        ProviderFactory.create(new PrivacyStateFactory(this.componentModule.privacyProvider));
    // The collector reads the full signal source set, the privacy state and the notifier; the
    // request builder built next takes it as an input.
    RegistrySignalCollectorFactory signalCollector = new RegistrySignalCollectorFactory(
        this.componentModule.contextProvider, Defaults6.INSTANCE, this.signalSourceSetProvider,
        privacyState, this.componentModule.notifierProvider);
    this.signalCollectorProvider = signalCollector;
    // The request builder takes eleven inputs, among them signalCollector from the line above; it
    // is reused by SessionRequestFactory and ServiceHolderFactory.
    RequestBuilderFactory requestBuilder = new RequestBuilderFactory(this.signalWrapperProvider,
        this.componentModule.requestProvider, this.contextBoundProvider, this.packageNameProvider,
        RequestDefaults.INSTANCE, this.contextFactoryProvider, this.fieldProvider,
        this.componentModule.stateProvider, this.stateHolderProvider, signalCollector,
        this.sessionValueProvider);
    this.requestBuilderProvider = requestBuilder;
    // The session request joins the request builder with the session defaults, the binder and the
    // state provider.
    SessionRequestFactory sessionRequest = new SessionRequestFactory(
        this.componentModule.contextProvider, requestBuilder, this.sessionHolderDefaultsProvider,
        this.sessionBinderProvider, this.componentModule.stateProvider);
    this.sessionRequestProvider = sessionRequest;
    // Holder, then set: the holder also feeds SessionRequestHookFactory, and the set becomes the
    // last individual entry of the listener chain.
    Provider5 sessionRequestHolder = this.sessionRequestHolderProvider = ProviderFactory.create(
        new SessionRequestHolderFactory(sessionRequest, this.componentModule.stateProvider));
    this.sessionRequestSetProvider = ProviderFactory.create(
        new SessionRequestSetFactory(sessionRequestHolder, Defaults6.INSTANCE));
    // Listener chain with five individual providers, from serviceSupplier to sessionRequestSet,
    // and two collection providers, requestSet and settingsSession, matching capacities 5 and 2.
    ArrayList listeners = new ArrayList<>(5);
    ArrayList listenerCollections = new ArrayList<>(2);
    listeners.add(this.serviceSupplierProvider);
    listeners.add(this.sessionFactoryProvider);
    listeners.add(this.conditionalEntryProvider);
    listenerCollections.add(this.requestSetProvider);
    listenerCollections.add(this.settingsSessionProvider);
    listeners.add(this.loaderProvider);
    listeners.add(this.sessionRequestSetProvider);
    ProviderChain listenerSetChain = new ProviderChain(listeners, listenerCollections);
    this.listenerSetChainProvider = listenerSetChain;
    // The settings listener joins settingsHolder with the listener chain; the first-party delay
    // renderer and the banner loader both take it.
    this.settingsListenerProvider =
        ProviderFactory.create(new SettingsListenerFactory(settingsHolder, listenerSetChain));
    // Request configuration reads eight inputs, including privacy state and the clocked set; it is
    // the first argument of ServiceHolderFactory.
    this.requestConfigurationProvider = new RequestConfigurationFactory(
        this.componentModule.configProvider, this.componentModule.contextProvider,
        this.componentModule.requestProvider, this.sessionValueProvider, Defaults6.INSTANCE,
        LazySetProvider.INSTANCE, this.privacyStateProvider, this.clockedSetProvider);
    this.appMeasurementNpaProvider =
        new AppMeasurementNpaSetterFactory(this.componentModule.flagsProvider);
    this.inspectorServerDataProvider =
        new InspectorServerDataSetterFactory(this.componentModule.settingsProvider);
    // 메시지 이름별 핸들러 맵
    LinkedHashMap primaryMessages = new LinkedHashMap<>(Checks.mapCapacity(2));
    MapEntries.putChecked("setAppMeasurementNPA", "key", this.appMeasurementNpaProvider,
        "provider", primaryMessages, "setAppMeasurementNPA", this.appMeasurementNpaProvider);
    // The last entry uses explicit checks on key and provider and a plain put; a plain put
    // replaces any earlier value under the same key, so each name is added once.
    Checks.checkNotNull("setInspectorServerData", "key");
    Checks.checkNotNull(this.inspectorServerDataProvider, "provider");
    primaryMessages.put("setInspectorServerData", this.inspectorServerDataProvider);
    // The two-entry LinkedHashMap is wrapped in a ValueMap that keeps insertion order.
    this.primaryMessageMapProvider = new ValueMap(primaryMessages);
    // Cookie setter reads the context wrapper; the other six setters below read event, state,
    // context or settings providers.
    this.cookieProvider = new CookieSetterFactory(this.contextWrapperProvider);
    this.renderInBrowserProvider =
        new RenderInBrowserSetterFactory(this.componentModule.eventProvider);
    this.contentUrlOptedOutProvider = ProviderFactory.create(
        new ContentUrlOptedOutSettingFactory(this.componentModule.stateProvider));
    this.contentVerticalOptedOutProvider =
        new ContentVerticalOptedOutSettingFactory(this.componentModule.stateProvider);
    this.appMeasurementConsentConfigProvider =
        new AppMeasurementConsentConfigSetterFactory(this.componentModule.contextProvider);
    this.inspectorGestureProvider =
        new InspectorGestureSetterFactory(this.componentModule.settingsProvider);
    this.testModeProvider = new TestModeSetterFactory(this.componentModule.settingsProvider);
    // messageMapCapacity keeps Checks.mapCapacity(7) so the renderer map, which also gets seven
    // entries, can reuse it.
    int messageMapCapacity;
    // Seven message names in add order: setCookie, setRenderInBrowser, contentUrlOptedOutSetting,
    // contentVerticalOptedOutSetting, setAppMeasurementConsentConfig, setInspectorGesture,
    // setTestMode.
    LinkedHashMap secondaryMessages =
        new LinkedHashMap<>(messageMapCapacity = Checks.mapCapacity(7));
    MapEntries.putChecked("setCookie", "key", this.cookieProvider, "provider",
        secondaryMessages, "setCookie", this.cookieProvider);
    MapEntries.putChecked("setRenderInBrowser", "key", this.renderInBrowserProvider, "provider",
        secondaryMessages, "setRenderInBrowser", this.renderInBrowserProvider);
    MapEntries.putChecked("contentUrlOptedOutSetting", "key", this.contentUrlOptedOutProvider,
        "provider", secondaryMessages, "contentUrlOptedOutSetting",
        this.contentUrlOptedOutProvider);
    MapEntries.putChecked("contentVerticalOptedOutSetting", "key",
        this.contentVerticalOptedOutProvider, "provider", secondaryMessages,
        "contentVerticalOptedOutSetting", this.contentVerticalOptedOutProvider);
    MapEntries.putChecked("setAppMeasurementConsentConfig", "key",
        this.appMeasurementConsentConfigProvider, "provider", secondaryMessages,
        "setAppMeasurementConsentConfig", this.appMeasurementConsentConfigProvider);
    MapEntries.putChecked("setInspectorGesture", "key", this.inspectorGestureProvider,
        "provider", secondaryMessages, "setInspectorGesture", this.inspectorGestureProvider);
    // Same closing pattern as the primary map: explicit null checks, then a plain put of the
    // seventh entry.
    Checks.checkNotNull("setTestMode", "key");
    Checks.checkNotNull(this.testModeProvider, "provider");
    secondaryMessages.put("setTestMode", this.testModeProvider);
    this.secondaryMessageMapProvider = new ValueMap(secondaryMessages);
    // MessageHandlerFactory receives both maps, and none of the nine names appears in both.
    this.messageHandlerProvider =
        new MessageHandlerFactory(this.primaryMessageMapProvider, this.secondaryMessageMapProvider);
    // The load request combines gateway, result, notifier and thread providers and feeds the ad
    // loader.
    this.loadRequestProvider = new LoadRequestFactory(this.componentModule.gatewayProvider,
        this.componentModule.resultProvider, this.componentModule.notifierProvider,
        this.componentModule.threadProvider);
    // The session clock joins the session holder and time source; the ad loader, recursive
    // renderer banner, banner loader and service holder take it.
    this.sessionClockProvider = ProviderFactory.create(
        new SessionClockFactory(sessionHolder, this.timeSourceProvider));
    // The ad loader is built from the loaderModule constructor argument, the load request, the
    // session clock, version and metrics; getLoader() resolves it.
    this.adLoaderProvider = ProviderFactory.create(new ComponentLoaderFactory(loaderModule,
        this.componentModule.versionProvider, this.loadRequestProvider, this.sessionClockProvider,
        this.componentModule.metricsProvider));
    this.sessionConfigProvider = new SessionConfigFactory(sessionHolder);
    this.renderPolicyProvider = ProviderFactory.create(RenderPolicyDefaults.INSTANCE);
    // The request pipeline takes the ad loader plus eight providers, so the ad loader, session
    // config and render policy must exist first.
    this.adRequestPipelineProvider = ProviderFactory.create(new AdRequestPipelineFactory(
        this.adLoaderProvider, this.componentModule.requestProvider, this.sessionVersionProvider,
        this.componentModule.extensionProvider, this.contextWrapperProvider,
        this.sessionConfigProvider, this.renderPolicyProvider,
        this.componentModule.versionProvider, this.componentModule.jsonProvider));
    // The holder receives the registry while its constructor is still running, so fields assigned
    // after this line are still null until construction ends.
    this.componentInstanceProvider = NullableHolder.of(self);
    this.componentContextProvider =
        new ComponentContextFactory(this.contextWrapperProvider, this.componentInstanceProvider);
    // The stats renderer reuses the stats reporter made for CompositeSignalSource and feeds the
    // RTB banner renderer.
    this.statsRendererProvider = new StatsRendererFactory(this.statsReporterProvider);
    this.rtbBannerRendererProvider = new RtbBannerRendererFactory(this.signalWrapperProvider,
        this.componentModule.schedulerProvider, this.componentContextProvider,
        this.statsRendererProvider);
    // The privacy handler joins context, executor, handler and privacy state; the renderer
    // configuration takes it.
    this.privacyHandlerProvider = ProviderFactory.create(new PrivacyHandlerFactory(
        this.componentModule.contextProvider, this.componentModule.executorProvider,
        this.componentModule.handlerProvider, this.privacyStateProvider));
    this.configValueProvider = new ConfigValueFactory(configModule);
    // Renderer configuration reads eight inputs, including the resolver and configValueProvider,
    // which wraps configModule.
    this.rendererConfigurationProvider = ProviderFactory.create(new RendererConfigurationFactory(
        RendererDefaults.INSTANCE, this.contextWrapperProvider, this.componentModule.jsonProvider,
        this.privacyHandlerProvider, this.componentModule.requestProvider,
        this.componentModule.diskCacheProvider, this.resolverProvider, this.configValueProvider));
    this.renderSessionProvider = ProviderFactory.create(new RenderSessionFactory(
        this.contextWrapperProvider, this.componentModule.requestProvider,
        this.sessionValueProvider));
    // The banner renderer core is shared by both first-party renderers and receives the registry
    // through componentInstanceProvider.
    this.bannerRendererCoreProvider = new BannerRendererCoreFactory(this.componentInstanceProvider,
        this.contextWrapperProvider, this.componentModule.workerProvider,
        this.rendererConfigurationProvider, this.sessionValueProvider, this.renderSessionProvider);
    // The delay renderer must come before FirstPartyBannerRendererFactory, which takes it as an
    // input.
    this.firstPartyDelayBannerRendererProvider = new FirstPartyDelayBannerRendererFactory(
        this.componentInstanceProvider, this.bannerRendererCoreProvider,
        this.settingsListenerProvider, this.componentModule.executorProvider, Defaults6.INSTANCE);
    this.firstPartyBannerRendererProvider = new FirstPartyBannerRendererFactory(
        this.sessionValueProvider, this.firstPartyDelayBannerRendererProvider,
        this.bannerRendererCoreProvider);
    this.rendererSwitchConfigProvider = new RendererSwitchConfigFactory(this.sessionValueProvider);
    this.sessionRendererConfigProvider = new SessionRendererConfigFactory(sessionHolder);
    this.rendererOptionsProvider = new RendererOptionsFactory(rendererModule);
    this.settingsRendererProvider = new SettingsRendererFactory(settingsHolder);
    this.sessionStoreRendererProvider = new SessionStoreRendererFactory(sessionStore);
    this.configFlagsProvider = ProviderFactory.create(new ConfigFlagsFactory(configModule));
    // The recursive banner renderer takes ten inputs, among them the ad loader and the session
    // clock, and is itself an input of the recursive switcher.
    this.recursiveRendererBannerProvider = new RecursiveRendererBannerFactory(
        this.componentModule.configProvider, this.sessionRendererConfigProvider,
        this.rendererOptionsProvider, this.settingsRendererProvider,
        this.sessionStoreRendererProvider, this.configValueProvider, this.executorValueProvider,
        this.configFlagsProvider, this.adLoaderProvider, this.sessionClockProvider);
    this.thirdPartyRendererCoreProvider = new ThirdPartyRendererCoreFactory(
        this.contextWrapperProvider, this.componentInstanceProvider,
        this.componentModule.workerProvider);
    this.thirdPartyBannerRendererProvider = new ThirdPartyBannerRendererFactory(
        this.signalWrapperProvider, this.componentModule.schedulerProvider,
        this.componentModule.imageProvider, this.thirdPartyRendererCoreProvider);
    // The switcher chooses among inputs built just above: the switch config, the recursive banner
    // renderer and the third-party banner renderer.
    this.recursiveRendererSwitcherProvider = new RecursiveRendererSwitcherFactory(
        this.rendererSwitchConfigProvider, this.recursiveRendererBannerProvider,
        this.thirdPartyBannerRendererProvider);
    // Custom renderer options and the custom renderer both come from rendererModule, which also
    // fed RendererOptionsFactory.
    this.customRendererOptionsProvider = new CustomRendererOptionsFactory(rendererModule);
    this.customRendererProvider = new CustomRendererFactory(this.contextWrapperProvider,
        this.componentInstanceProvider, this.signalWrapperProvider,
        this.componentModule.schedulerProvider, this.customRendererOptionsProvider);
    // 렌더러 이름별 프로바이더 맵
    LinkedHashMap renderers = new LinkedHashMap<>(messageMapCapacity);
    // Add order is RtbRendererBanner, FirstPartyRendererBanner, RecursiveRendererSwitcher,
    // ThirdPartyRendererBanner, FirstPartyDelayBannerRenderer, CustomRenderer, then
    // RecursiveRendererBanner.
    MapEntries.putChecked("RtbRendererBanner", "key", this.rtbBannerRendererProvider,
        "provider", renderers, "RtbRendererBanner", this.rtbBannerRendererProvider);
    MapEntries.putChecked("FirstPartyRendererBanner", "key",
        this.firstPartyBannerRendererProvider, "provider", renderers, "FirstPartyRendererBanner",
        this.firstPartyBannerRendererProvider);
    MapEntries.putChecked("RecursiveRendererSwitcher", "key",
        this.recursiveRendererSwitcherProvider, "provider", renderers,
        "RecursiveRendererSwitcher", this.recursiveRendererSwitcherProvider);
    MapEntries.putChecked("ThirdPartyRendererBanner", "key",
        this.thirdPartyBannerRendererProvider, "provider", renderers, "ThirdPartyRendererBanner",
        this.thirdPartyBannerRendererProvider);
    MapEntries.putChecked("FirstPartyDelayBannerRenderer", "key",
        this.firstPartyDelayBannerRendererProvider, "provider", renderers,
        "FirstPartyDelayBannerRenderer", this.firstPartyDelayBannerRendererProvider);
    MapEntries.putChecked("CustomRenderer", "key", this.customRendererProvider, "provider",
        renderers, "CustomRenderer", this.customRendererProvider);
    // The seventh renderer is added by hand with the same checks, so both the switcher entry and
    // this direct entry reach recursiveRendererBannerProvider.
    Checks.checkNotNull("RecursiveRendererBanner", "key");
    Checks.checkNotNull(this.recursiveRendererBannerProvider, "provider");
    renderers.put("RecursiveRendererBanner", this.recursiveRendererBannerProvider);
    this.rendererMapProvider = new ValueMap(renderers);
    // The renderer registry is built only from the renderer map, and the banner loader takes it.
    this.rendererRegistryProvider =
        ProviderFactory.create(new RendererRegistryFactory(this.rendererMapProvider));
    // The banner loader gathers eleven inputs spanning signals, the ad loader, settings listener,
    // request pipeline, renderer registry, session clock and privacy state.
    this.bannerLoaderProvider = new BannerLoaderFactory(this.componentModule.contextProvider,
        this.signalWrapperProvider, this.adLoaderProvider, this.settingsListenerProvider,
        this.adRequestPipelineProvider, this.componentModule.metricsProvider,
        this.rendererRegistryProvider, Defaults6.INSTANCE, this.componentModule.executorProvider,
        this.sessionClockProvider, this.privacyStateProvider);
    // The event set has two eager entries, the versioned event from eventModule and the composite
    // event.
    this.versionedEventProvider = new VersionedEventFactory(eventModule, this.versionedEntryProvider);
    this.compositeEventProvider = ProviderFactory.create(
        new CompositeEventFactory(this.compositeProvider, Defaults6.INSTANCE));
    // Here the builder comes from the ProviderChain constructor with (2, 0), matching its two
    // eagerList adds, whereas other builders come from ProviderChain.create.
    ProviderChain eventSetBuilder = new ProviderChain(2, 0);
    eventSetBuilder.eagerList.add(this.versionedEventProvider);
    eventSetBuilder.eagerList.add(this.compositeEventProvider);
    this.eventSetProvider = eventSetBuilder.build();
    // The event dispatcher reads only the event set and feeds the service holder.
    this.eventDispatcherProvider =
        ProviderFactory.create(new EventDispatcherFactory(this.eventSetProvider));
    this.absentValueProvider = NullableHolder.of(null);
    this.contextViewProvider = new ContextViewFactory(this.componentModule.contextProvider);
    this.keyValueProvider = new KeyValueFactory(this.componentModule.keyStoreProvider);
    // The native view takes eight inputs, including the JS engine, key store values and layout
    // providers; the native view loader and overlay view reuse it.
    this.nativeViewProvider = new NativeViewFactory(this.componentModule.contextProvider,
        Defaults6.INSTANCE, ViewDefaults.INSTANCE, this.componentModule.jsEngineProvider,
        this.keyValueProvider, this.componentModule.layoutProvider, LayoutDefaults.INSTANCE,
        this.componentModule.privacyProvider);
    this.nativeViewLoaderProvider = new NativeViewLoaderFactory(Defaults6.INSTANCE,
        this.contextViewProvider, this.nativeViewProvider, this.componentModule.privacyProvider,
        this.componentModule.contextProvider, this.componentModule.requestProvider);
    this.contextOverlayProvider = new ContextOverlayFactory(this.contextWrapperProvider);
    // The overlay view layers the context overlay over the native view built above.
    this.overlayViewProvider = new OverlayViewFactory(UiDefaults.INSTANCE, Defaults6.INSTANCE,
        this.contextOverlayProvider, this.nativeViewProvider);
    this.overlayLoaderProvider = new OverlayLoaderFactory(this.componentModule.contextProvider,
        this.sessionValueProvider, this.overlayViewProvider, Defaults6.INSTANCE,
        this.componentModule.executorProvider, this.sessionHolderDefaultsProvider,
        this.privacyStateProvider);
    // A one-element list holding the overlay loader; the overlay dispatcher takes it together with
    // the listener dispatcher.
    ProviderListBuilder overlayLoaderList = new ProviderListBuilder();
    overlayLoaderList.add(this.overlayLoaderProvider);
    this.overlayLoaderListProvider = overlayLoaderList.build();
    this.versionedListenerProvider =
        new VersionedListenerFactory(eventModule, this.versionedEntryProvider);
    this.compositeListenerProvider = ProviderFactory.create(
        new CompositeListenerFactory(this.compositeProvider, Defaults6.INSTANCE));
    // The listener state reads seven providers and feeds ModuleListenerFactory together with
    // listenerModule.
    this.listenerStateProvider = ProviderFactory.create(new ListenerStateFactory(
        this.componentModule.contextProvider, this.sessionValueProvider,
        this.componentModule.requestProvider, this.componentModule.stateProvider,
        this.componentModule.tempStoreProvider, this.componentModule.privacyProvider,
        LazySetProvider.INSTANCE));
    this.moduleListenerProvider = ProviderFactory.create(
        new ModuleListenerFactory(listenerModule, this.listenerStateProvider));
    this.conditionalListenerProvider = ProviderFactory.create(new ConditionalListenerFactory(
        this.conditionalProvider, Defaults6.INSTANCE, this.sessionEntryProvider));
    this.requestListenerSetProvider =
        new RequestListenerSetFactory(requestModule, this.zipProvider, Defaults6.INSTANCE);
    this.settingsListenerSetProvider = new SettingsListenerSetFactory(settingsHolder);
    this.settingsSetListenerProvider =
        new SettingsSetListenerFactory(this.settingsSetProvider, Defaults6.INSTANCE);
    this.identityViewProvider = new IdentityViewFactory(this.componentModule.contextProvider,
        this.componentModule.identityProvider);
    this.identityListenerProvider = ProviderFactory.create(
        new IdentityListenerFactory(this.identityViewProvider, Defaults6.INSTANCE));
    this.configListenerProvider = ProviderFactory.create(new ConfigListenerFactory(configModule));
    // Sized (7, 2) to match the seven eagerList adds and two collectionList adds below; the
    // collection adds sit between eager adds without changing either list's order.
    ProviderChain listenerSetBuilder = new ProviderChain(7, 2);
    listenerSetBuilder.eagerList.add(this.versionedListenerProvider);
    listenerSetBuilder.eagerList.add(this.compositeListenerProvider);
    listenerSetBuilder.eagerList.add(this.moduleListenerProvider);
    listenerSetBuilder.eagerList.add(this.conditionalListenerProvider);
    listenerSetBuilder.collectionList.add(this.requestListenerSetProvider);
    listenerSetBuilder.collectionList.add(this.settingsListenerSetProvider);
    listenerSetBuilder.eagerList.add(this.settingsSetListenerProvider);
    listenerSetBuilder.eagerList.add(this.identityListenerProvider);
    listenerSetBuilder.eagerList.add(this.configListenerProvider);
    this.listenerSetProvider = listenerSetBuilder.build();
    // The listener dispatcher serves both the overlay dispatcher and the media loader.
    this.listenerDispatcherProvider = new ListenerDispatcherFactory(this.listenerSetProvider);
    this.overlayDispatcherProvider = new OverlayDispatcherFactory(this.overlayLoaderListProvider,
        Defaults6.INSTANCE, this.listenerDispatcherProvider);
    // Native context, then context view, then signal view: each takes the previous one, and the
    // last also takes the signal wrapper.
    this.nativeContextProvider = new NativeContextFactory(this.componentModule.contextProvider,
        this.componentModule.executorProvider);
    this.nativeContextViewProvider = new NativeContextViewFactory(UiDefaults.INSTANCE,
        Defaults6.INSTANCE, this.nativeContextProvider);
    this.nativeSignalViewProvider = new NativeSignalViewFactory(Defaults6.INSTANCE,
        this.nativeContextViewProvider, this.signalWrapperProvider);
    // The media path follows the same order: context, view, view loader, then loader, which also
    // reads the listener dispatcher.
    this.mediaContextProvider = new MediaContextFactory(this.componentModule.contextProvider,
        this.componentModule.executorProvider);
    this.mediaViewProvider = new MediaViewFactory(this.componentModule.contextProvider,
        this.componentModule.mediaProvider, this.componentModule.nativeAdProvider,
        LayoutDefaults.INSTANCE, this.keyValueProvider, Defaults6.INSTANCE, ViewDefaults.INSTANCE);
    this.mediaViewLoaderProvider = new MediaViewLoaderFactory(UiDefaults.INSTANCE,
        Defaults6.INSTANCE, this.mediaContextProvider, this.mediaViewProvider);
    this.mediaLoaderProvider = new MediaLoaderFactory(this.listenerDispatcherProvider,
        this.mediaViewLoaderProvider, this.signalWrapperProvider, this.sessionValueProvider,
        this.componentModule.requestProvider, this.componentModule.privacyProvider,
        this.privacyStateProvider, this.componentModule.contextProvider, Defaults6.INSTANCE);
    // Fourteen inputs, every one assigned above; the adapter, callback, observer, hook and
    // subscriber providers built after this line are not among them.
    this.serviceHolderProvider = ProviderFactory.create(new ServiceHolderFactory(
        this.requestConfigurationProvider, this.sessionValueProvider, this.signalWrapperProvider,
        this.messageHandlerProvider, this.bannerLoaderProvider, this.eventDispatcherProvider,
        this.absentValueProvider, this.nativeViewLoaderProvider, this.requestBuilderProvider,
        Defaults6.INSTANCE, this.overlayDispatcherProvider, this.sessionClockProvider,
        this.nativeSignalViewProvider, this.mediaLoaderProvider));
    // Adapter group: a request-module set built from the usual three inputs, a settings adapter
    // and a versioned adapter over eventModule.
    this.requestAdapterSetProvider =
        new RequestAdapterSetFactory(requestModule, this.zipProvider, Defaults6.INSTANCE);
    this.settingsAdapterProvider = new SettingsAdapterFactory(settingsHolder);
    this.versionedAdapterProvider =
        new VersionedAdapterFactory(eventModule, this.versionedEntryProvider);
    // The callback, observer and hook groups repeat the same shape: a request-module set,
    // settings-based factories, a versioned factory and a composite factory.
    this.requestCallbackSetProvider =
        new RequestCallbackSetFactory(requestModule, this.zipProvider, Defaults6.INSTANCE);
    this.settingsCallbackProvider = new SettingsCallbackFactory(settingsHolder);
    this.sessionCallbackProvider = new SessionCallbackFactory(sessionHolder);
    this.versionedCallbackProvider =
        new VersionedCallbackFactory(eventModule, this.versionedEntryProvider);
    this.compositeCallbackProvider = ProviderFactory.create(
        new CompositeCallbackFactory(this.compositeProvider, Defaults6.INSTANCE));
    this.requestObserverSetProvider =
        new RequestObserverSetFactory(requestModule, this.zipProvider, Defaults6.INSTANCE);
    this.settingsObserverProvider = new SettingsObserverFactory(settingsHolder);
    this.versionedObserverProvider =
        new VersionedObserverFactory(eventModule, this.versionedEntryProvider);
    this.compositeObserverProvider = ProviderFactory.create(
        new CompositeObserverFactory(this.compositeProvider, Defaults6.INSTANCE));
    this.requestHookSetProvider =
        new RequestHookSetFactory(requestModule, this.zipProvider, Defaults6.INSTANCE);
    this.settingsHookProvider = new SettingsHookFactory(settingsHolder);
    this.settingsWatcherProvider = new SettingsWatcherFactory(settingsHolder);
    this.settingsTrackerProvider = new SettingsTrackerFactory(settingsHolder);
    this.settingsMonitorProvider = new SettingsMonitorFactory(settingsHolder);
    this.versionedHookProvider = ProviderFactory.create(
        new VersionedHookFactory(eventModule, this.versionedEntryProvider));
    this.compositeHookProvider = ProviderFactory.create(
        new CompositeHookFactory(this.compositeProvider, Defaults6.INSTANCE));
    // The conditional hook uses the same inputs as the conditional listener: conditional source,
    // Defaults6.INSTANCE and session entry.
    this.conditionalHookProvider = ProviderFactory.create(new ConditionalHookFactory(
        this.conditionalProvider, Defaults6.INSTANCE, this.sessionEntryProvider));
    // Reuses the session request holder that fed the session request set in the listener chain.
    this.sessionRequestHookProvider = ProviderFactory.create(
        new SessionRequestHookFactory(this.sessionRequestHolderProvider, Defaults6.INSTANCE));
    this.settingsNotifierProvider = new SettingsNotifierFactory(settingsHolder);
    this.requestWatcherSetProvider =
        new RequestWatcherSetFactory(requestModule, this.zipProvider, Defaults6.INSTANCE);
    this.settingsReporterProvider = new SettingsReporterFactory(settingsHolder);
    // Sized (0, 2): the hook chain holds only the two collection providers added next, request
    // watchers then the settings reporter.
    ProviderChain hookSetBuilder = new ProviderChain(0, 2);
    hookSetBuilder.collectionList.add(this.requestWatcherSetProvider);
    hookSetBuilder.collectionList.add(this.settingsReporterProvider);
    this.hookSetProvider = hookSetBuilder.build();
    // The hook dispatcher reads only the hook chain.
    this.hookDispatcherProvider =
        ProviderFactory.create(new HookDispatcherFactory(this.hookSetProvider));
    this.settingsHandlerProvider = new SettingsHandlerFactory(settingsHolder);
    this.settingsProcessorProvider = new SettingsProcessorFactory(settingsHolder);
    this.settingsRouterProvider = new SettingsRouterFactory(settingsHolder);
    this.sessionStoreProcessorProvider = new SessionStoreProcessorFactory(sessionStore);
    this.requestTrackerSetProvider =
        new RequestTrackerSetFactory(requestModule, this.zipProvider, Defaults6.INSTANCE);
    this.settingsBinderProvider = new SettingsBinderFactory(settingsHolder);
    this.settingsFilterProvider = new SettingsFilterFactory(settingsHolder);
    this.settingsForwarderProvider = new SettingsForwarderFactory(settingsHolder);
    this.settingsReceiverProvider = new SettingsReceiverFactory(settingsHolder);
    // A fresh instance from DefaultsFactory.create(), not Defaults6.INSTANCE, is what
    // SettingsSetHookFactory receives.
    DefaultsFactory hookDefaults = DefaultsFactory.create();
    this.settingsSetHookProvider = new SettingsSetHookFactory(this.settingsSetProvider, hookDefaults);
    this.sessionStoreEmitterProvider = new SessionStoreEmitterFactory(sessionStore);
    this.settingsSubscriberProvider = new SettingsSubscriberFactory(settingsHolder);
    // Sized (0, 1) for the single provider added through addProvider.
    ProviderChain subscriberSetBuilder = ProviderChain.create(0, 1);
    subscriberSetBuilder.addProvider(this.settingsSubscriberProvider);
    this.subscriberSetProvider = subscriberSetBuilder.build();
    // The subscriber dispatcher reads only the one-entry subscriber chain.
    this.subscriberDispatcherProvider =
        ProviderFactory.create(new SubscriberDispatcherFactory(this.subscriberSetProvider));
    // The last two settings-based providers; nothing in the constructor reads them after
    // assignment.
    this.settingsEmitterProvider = new SettingsEmitterFactory(settingsHolder);
    this.settingsRelayProvider = new SettingsRelayFactory(settingsHolder);
  }

  /**
   * Resolves the service holder each call through serviceHolderProvider; the cast expects a
   * ServiceHolder from it.
   */
  @Override
  public final ServiceHolder get() {
    return (ServiceHolder) serviceHolderProvider.get();
  }

  /** The ad loader the request pipeline and the banner loaders share. */
  @Override
  public final Loader getLoader() {
    // Resolves through adLoaderProvider, the same provider passed to AdRequestPipelineFactory,
    // RecursiveRendererBannerFactory and BannerLoaderFactory; the cast expects a Loader.
    return (Loader) adLoaderProvider.get();
  }
}
