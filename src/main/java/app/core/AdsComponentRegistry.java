/*
 * Builds a graph of providers in the constructor and exposes one result: get returns the
 * CallbackFuture produced by signalGenerator. Inputs come from componentModule, the constructor's
 * other parameters, SharedProviders.PROVIDER and several static singletons, and every node is kept
 * in a public final field. Nodes are combined through factories, a two-entry keyed map built with
 * ValueMap, SetProvider6 instances that take two lists, and ScopedProvider wrappers. Statements
 * run in dependency order, so each node is built only from fields or locals assigned above it,
 * ending with signalGenerator over executorProvider3, sessionFactory and appDataFactory.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * No field is reassigned after the constructor, since all are final; the get override is the only
 * method.
 */
public final class AdsComponentRegistry extends ValueSupplier8 {
  /**
   * Supplies most shared inputs, such as the host, scope, flag, executor, config and session
   * providers, read throughout the constructor.
   */
  public final ComponentModule componentModule;
  public final Provider5 packageNameProvider;
  public final Provider5 contextProvider;
  /**
   * Used by targetFactory, requestIdPayloadProvider, pairSupplier and appDataFactory.
   */
  public final Provider5 defaults;
  public final Provider5 targetFactory;
  public final Provider5 keyProvider;
  public final Provider5 serviceProvider;
  /**
   * Keyed map with two entries, SIGNALS for keyProvider and RENDERER for serviceProvider, consumed
   * only by chainedProvider.
   */
  public final Provider5 mapProvider;
  public final Provider5 chainedProvider;
  public final Provider5 setProvider;
  /**
   * Built from listenerBuilder without ScopedProvider and passed to 13 other nodes, from
   * sessionStoreFactory through appDataFactory.
   */
  public final Provider5 contextProvider2;
  public final Provider5 sharedHolder;
  public final Provider5 lowercaseProvider;
  public final Provider5 sessionStoreFactory;
  public final Provider5 setSupplier;
  public final Provider5 clockedSetFactory;
  public final Provider5 providerChain;
  public final Provider5 requestIdPayloadProvider;
  public final Provider5 combinedSetFactory;
  public final Provider5 playerInfoSupplier;
  public final Provider5 combinedProvider;
  public final Provider5 storageFactory;
  public final Provider5 constants;
  public final Provider5 rendererSupplier;
  public final Provider5 viewModelFactory;
  public final Provider5 signalSource;
  public final Provider5 signalPairProvider;
  public final Provider5 packagedProvider;
  /**
   * First list holds playerInfoSupplier and packagedProvider, second list setProvider and
   * storageFactory; setProvider9 wraps it.
   */
  public final Provider5 setProvider6;
  public final Provider5 setProvider9;
  public final Provider5 executorProvider3;
  public final Provider5 contextSupplier;
  public final Provider5 providerWrapper;
  public final Provider5 requestEngineFactory;
  public final Provider5 schedulerProvider3;
  public final Provider5 sessionFactory;
  public final Provider5 listenerProvider;
  public final Provider5 propertyFactory;
  public final Provider5 packageInfoLoader;
  public final Provider5 taskProvider;
  public final Provider5 loaderFactory;
  public final Provider5 loaderProvider;
  public final Provider5 requestIdSupplier;
  public final Provider5 clockStore;
  public final Provider5 configStringProvider;
  public final Provider5 bridgeProvider;
  public final Provider5 tupleProvider;
  public final Provider5 signalCollectorFactory;
  public final Provider5 clockedFactory;
  public final Provider5 stringSetSupplier;
  public final Provider5 serviceModuleProvider;
  public final Provider5 compositeValueSupplier;
  public final Provider5 setupProvider;
  public final Provider5 setAdapter;
  public final Provider5 valueSupplier;
  public final Provider5 bundleSupplier;
  public final Provider5 viewProvider;
  public final Provider5 packageInfoSupplier;
  public final Provider5 nullableHolder;
  public final Provider5 resultProvider;
  public final Provider5 engineFactory;
  public final Provider5 clientFactory;
  public final Provider5 eventProvider2;
  public final Provider5 providerFactory;
  public final Provider5 componentFactory;
  public final Provider5 contextFactory;
  public final Provider5 bundleFactory;
  public final Provider5 configFactory;
  public final Provider5 providerFactory5;
  public final Provider5 serviceFactory;
  public final Provider5 delegatingSupplier;
  public final Provider5 objectSupplier;
  public final Provider5 serviceModuleFactory;
  public final Provider5 instanceFactory;
  public final Provider5 nullableHolder2;
  public final Provider5 holderProvider;
  public final Provider5 pairSupplier;
  public final Provider5 providerFactory11;
  public final Provider5 tagProvider;
  public final Provider5 schedulerProviderFactory;
  public final Provider5 logProvider;
  public final Provider5 clientProvider;
  public final Provider5 providerFactory9;
  public final Provider5 contextServiceProvider;
  public final Provider5 networkClientProvider;
  /**
   * First list holds 35 providers and the second only loaderProvider; adsSetProvider is its only
   * consumer.
   */
  public final Provider5 adsProviderSet;
  public final Provider5 mappedSupplier;
  public final Provider5 adsSetProvider;
  public final Provider5 appDataFactory;
  /**
   * Last node built; get reads only this field.
   */
  public final Provider5 signalGenerator;

  /**
   * Assigns every field in one pass; contextModule, listenerBuilder and setFactory are read here
   * but not stored.
   */
  public AdsComponentRegistry(
      ComponentModule componentModule,
      ContextModule contextModule,
      UtilityHolder utility,
      SetFactory setFactory,
      ListenerBuilder listenerBuilder,
      RequestSpec requestSpec,
      NullableValue nullableValue) {
    this.componentModule = componentModule;

    // Depends only on componentModule's host provider, which is why componentModule is stored
    // first; reused by targetFactory and appDataFactory.
    this.packageNameProvider = new PackageNameProvider(this.componentModule.hostProvider);

    this.contextProvider = ScopedProvider.of(new ContextValueProvider(contextModule));

    this.defaults = ScopedProvider.of(Defaults4.SHARED);

    // Takes packageNameProvider, contextProvider and defaults, so those three must be assigned
    // above it; its result feeds chainedProvider.
    this.targetFactory = ScopedProvider.of(new TargetFactory(
        this.componentModule.hostProvider, packageNameProvider,
        this.componentModule.scopeProvider, contextProvider, defaults));

    this.keyProvider = ScopedProvider.of(KeyProviderFactory.INSTANCE);

    this.serviceProvider = ScopedProvider.of(ServiceProviderDefaults.INSTANCE);

    // Provider map keyed by component type.
    ValueMapBuilder v = ValueMap.ofSize(2);
    // SIGNALS and keyProvider go through StringUtil.checkEntry together with their labels and the
    // builder's entries, while RENDERER below is checked and put inline.
    ComponentKey signals = ComponentKey.SIGNALS;
    DependencyProvider keyProvider1 = this.keyProvider;
    StringUtil.checkEntry(
        signals, "key", keyProvider1, "provider", v.entries, signals, keyProvider1);
    ComponentKey renderer = ComponentKey.RENDERER;
    DependencyProvider serviceProvider1 = this.serviceProvider;
    // d aliases v.entries, so the put below adds to the same builder that v.build() is called on
    // next.
    LinkedHashMap d = v.entries;

    // Both values pass through Preconditions2.checkNotNull with their labels before the put.
    Preconditions2.checkNotNull(renderer, "key");
    Preconditions2.checkNotNull(serviceProvider1, "provider");
    d.put(renderer, serviceProvider1);
    // Called only after both entries have been added.
    this.mapProvider = v.build();

    // Combines targetFactory with the two-entry map; setProvider wraps it next.
    this.chainedProvider = new ChainedProvider(
      this.targetFactory, this.mapProvider);

    this.setProvider = ScopedProvider.of(new SetProvider5(SharedProviders.PROVIDER,
        this.chainedProvider));

    this.contextProvider2 = new ContextProvider2(listenerBuilder);

    this.sharedHolder = ScopedProvider.of(SharedHolder5.INSTANCE);

    this.lowercaseProvider =
        ScopedProvider.of(new LowercaseStringProvider(contextModule));

    // Depends on contextProvider2, sharedHolder and lowercaseProvider, which is why those three
    // are assigned just above; clockedSetFactory and tupleProvider use it later.
    this.sessionStoreFactory = ScopedProvider.of(
        new SessionStoreFactory(componentModule.handlerProvider,
            componentModule.flagProvider, contextProvider2, sharedHolder, lowercaseProvider));

    // Builder created with ofSize(2, 0), followed by exactly two adds to its providers list,
    // Singletons.INSTANCE then Instances.instance, before build.
    SetProviderBuilder setSupplier1 = SetProvider6.ofSize(2, 0);
    SingletonSupplier s;
    s = Singletons.INSTANCE;

    setSupplier1.providers.add(s);
    LoaderConfigSupplier l = Instances.instance;
    setSupplier1.providers.add(l);
    this.setSupplier = setSupplier1.build();

    // Joins sessionStoreFactory and setSupplier with the module's executor provider;
    // playerInfoSupplier is its consumer.
    this.clockedSetFactory = ScopedProvider.of(
        new ClockedSetFactory(
            sessionStoreFactory,
            setSupplier,
            componentModule.executorProvider));

    // providerChain gets SharedInstances3.instance as the single element of its first list and an
    // empty second list; Collections.emptyList is immutable, so nothing can be added to it later.
    ArrayList list = new ArrayList(1);
    List list1 = Collections.emptyList();
    list.add(SharedInstances3.instance);

    this.providerChain = new SetProvider6(list, list1);

    this.requestIdPayloadProvider = ScopedProvider.of(
        new RequestIdPayloadProvider(defaults));

    this.combinedSetFactory = ScopedProvider.of(new CombinedSetFactory(providerChain,
        requestIdPayloadProvider));

    // Combines clockedSetFactory, the shared provider and combinedSetFactory, and becomes the
    // first element of listA below.
    this.playerInfoSupplier = ScopedProvider.of(
        new PlayerInfoSupplier(clockedSetFactory, SharedProviders.PROVIDER, combinedSetFactory));

    this.combinedProvider = ScopedProvider.of(new CombinedProvider(
        componentModule.clockProvider, componentModule.sessionProvider));

    // Built over the setFactory parameter, not a field, and left unwrapped; it becomes the second
    // element of listB.
    storageFactory = new StorageFactory(
        setFactory, combinedProvider, SharedProviders.PROVIDER);

    this.constants = ScopedProvider.of(ConstantsHolder.SHARED);

    // Start of a linear chain: rendererSupplier feeds viewModelFactory, which feeds signalSource,
    // which is paired with constants in signalPairProvider before packagedProvider wraps it.
    this.rendererSupplier = new RendererSupplier(
        this.componentModule.hostProvider);

    this.viewModelFactory = new ViewModelFactory(rendererSupplier,
        this.componentModule.settingsProvider);

    this.signalSource = new ViewSignalSourceFactory(
        this.viewModelFactory, this.componentModule.eventProvider);

    this.signalPairProvider = new SignalPairProvider(
        constants, signalSource);

    this.packagedProvider = ScopedProvider.of(new PackagedProvider(
        signalPairProvider, SharedProviders.PROVIDER));

    // Adds alternate between the two lists, but the resulting orders are listA
    // [playerInfoSupplier, packagedProvider] and listB [setProvider, storageFactory].
    final ArrayList listA = new ArrayList(2);
    ArrayList listB = new ArrayList(2);
    listB.add(this.setProvider);
    listA.add(this.playerInfoSupplier);
    listB.add(this.storageFactory);
    listA.add(this.packagedProvider);
    this.setProvider6 = new SetProvider6(listA, listB);

    this.setProvider9 = new SetProvider9(setProvider6);

    // Consumes setProvider9 and the module's config provider; taskProvider, appDataFactory and
    // signalGenerator all reuse it.
    this.executorProvider3 = ScopedProvider.of(
        new ExecutorProvider3(SharedProviders.PROVIDER, componentModule.configProvider,
            setProvider9));

    this.contextSupplier = new ContextSupplier(
        componentModule.hostProvider);

    this.providerWrapper = new ProviderWrapper(
        this.componentModule.accountStore);

    // Takes eight inputs, including providerWrapper built just above from the module's account
    // store and the static SharedInstanceHolder3.instance and HasherRegistry.instance.
    this.requestEngineFactory = new RequestEngineFactory(
        this.componentModule.hostProvider,
        SharedProviders.PROVIDER,
        SharedInstanceHolder3.instance,
        this.componentModule.accountProvider,
        providerWrapper,
        this.componentModule.timezoneProvider,
        HasherRegistry.instance,
        this.componentModule.mappingProvider);

    // Joins contextSupplier and requestEngineFactory with the config provider; sessionFactory
    // wraps it and goes on to signalGenerator.
    SchedulerProvider3 p = new SchedulerProvider3(this.componentModule.configProvider, SharedProviders.PROVIDER, InstanceHolder3.instance, contextSupplier, requestEngineFactory);

    this.schedulerProvider3 = p;

    this.sessionFactory = new SessionFactory(SharedProviders.PROVIDER,
        schedulerProvider3);

    // Shared by propertyFactory, packageInfoLoader, taskProvider, setupProvider,
    // serviceModuleFactory and schedulerProviderFactory, so it must precede all of them.
    this.listenerProvider = ScopedProvider.of(new ListenerProvider(
        listenerBuilder, this.componentModule.hostProvider));

    this.propertyFactory = new PropertyFactory(
        this.listenerProvider);

    this.packageInfoLoader = ScopedProvider.of(new PackageInfoLoader2(
        listenerProvider, propertyFactory));

    this.taskProvider = ScopedProvider.of(new AdTaskProviderFactory(
        executorProvider3, listenerProvider));

    this.loaderFactory = new LoaderFactory(SharedProviders.PROVIDER);

    this.loaderProvider = new LoaderProvider(
        loaderFactory, this.componentModule.configProvider);

    // requestIdSupplier feeds clockStore, which is read twice below, by configStringProvider and
    // tupleProvider.
    this.requestIdSupplier = ScopedProvider.of(new RequestIdSupplier(
      this.componentModule.executorProvider, this.componentModule.flagProvider, contextProvider2));

    ClockStore t = new ClockStore(this.componentModule.executorProvider, requestIdSupplier);

    this.clockStore = ScopedProvider.of(t);

    this.configStringProvider = new ConfigStringProvider(listenerBuilder,
        clockStore);

    this.bridgeProvider =  ScopedProvider.of(new BridgeProvider(
        this.componentModule.hostProvider,
        this.componentModule.flagProvider));

    // Six inputs, among them clockStore, bridgeProvider and sessionStoreFactory; it is the first
    // element of list4.
    this.tupleProvider = new TupleProvider(
        configStringProvider, this.componentModule.defaultsProvider,
        clockStore, bridgeProvider, contextProvider2, sessionStoreFactory);

    SignalCollectorFactory sF;
    sF = new SignalCollectorFactory(this.componentModule.analyticsProvider,
        contextProvider2,
        this.componentModule.hostProvider,
        this.componentModule.utilityProvider);
    this.signalCollectorFactory = sF;

    ClockedFactory c = new ClockedFactory(
        this.componentModule.executorProvider, contextProvider2);

    this.clockedFactory = c;

    this.stringSetSupplier = ScopedProvider.of(new StringSetSupplier2(
        contextModule));

    this.serviceModuleProvider = new ServiceModuleProvider(SharedProviders.PROVIDER,
        componentModule.hostProvider, stringSetSupplier);

    this.compositeValueSupplier = new CompositeValueSupplier(
        SharedProviders.PROVIDER, componentModule.objectSourceProvider, componentModule.valueSourceProvider,
        componentModule.contextProvider3);

    this.setupProvider = new SetupProvider(
        listenerProvider, SharedProviders.PROVIDER);

    this.setAdapter = new SetAdapter2(stringSetSupplier);

    this.valueSupplier = new ValueSupplier(listenerBuilder);

    this.bundleSupplier = new BundleSupplier(SharedProviders.PROVIDER,
        valueSupplier);

    this.viewProvider = new AdViewProviderFactory(
        componentModule.hostProvider, SharedProviders.PROVIDER);

    this.packageInfoSupplier = new PackageInfoSupplier(
        propertyFactory, packageInfoLoader);

    // Built from null; resultProvider takes it as its only input, and nullableHolder2 below
    // repeats the pattern for holderProvider.
    this.nullableHolder = NullableHolder.ofNullable(null);

    this.resultProvider = new ResultProvider3(nullableHolder);

    this.engineFactory = new EngineFactory(SharedProviders.PROVIDER, contextProvider2, componentModule.scopeProvider, componentModule.flagProvider);

    this.clientFactory = new AdRegistryClientFactory(SharedProviders.PROVIDER, componentModule.hostProvider);

    this.eventProvider2 = ScopedProvider.of(new AdEventProviderFactory(
        this.componentModule.consentProvider, componentModule.hostProvider, SharedProviders.PROVIDER));

    this.providerFactory = new RegistryEventFactory(eventProvider2, SharedProviders.PROVIDER);

    this.componentFactory = new ComponentFactory(SharedProviders.PROVIDER,
        componentModule.hostProvider, componentModule.scopeProvider);

    this.contextFactory = new ContextFactory(SharedProviders.PROVIDER,
        componentModule.hostProvider);

    this.bundleFactory = new AdBundleFactory(SharedProviders.PROVIDER);

    this.configFactory = new AdConfigFactory(componentModule.listenerSource, SharedProviders.PROVIDER,
        componentModule.hostProvider);

    this.providerFactory5 = new ProviderFactory5(SharedProviders.PROVIDER);

    this.serviceFactory = new LocaleServiceFactory(SharedProviders.PROVIDER,
        componentModule.localeProvider);

    this.delegatingSupplier = new DelegatingSupplier(SharedProviders.PROVIDER,
        componentModule.utilityProvider);

    // Wraps the module's object source provider; serviceModuleFactory is its only consumer.
    this.objectSupplier = ScopedProvider.of(new AdObjectSupplierFactory(
        componentModule.objectSourceProvider));

    ServiceModuleFactory moduleFactory;
    // Takes nine inputs from the module and from fields built above, including lowercaseProvider,
    // listenerProvider, contextProvider2 and objectSupplier.
    moduleFactory = new ServiceModuleFactory(
        SharedProviders.PROVIDER, componentModule.configProvider,
        lowercaseProvider, componentModule.moduleConfigProvider,
        listenerProvider, contextProvider2, objectSupplier,
        componentModule.objectSourceProvider,
        componentModule.moduleStateProvider);

    this.serviceModuleFactory = moduleFactory;

    this.instanceFactory = new GraphInstanceFactory(SharedProviders.PROVIDER,
        componentModule.hostProvider);

    this.nullableHolder2 = NullableHolder.ofNullable(null);

    this.holderProvider = new HolderProvider(
        nullableHolder2);

    this.pairSupplier = new PairSupplier(defaults, sharedHolder);

    this.providerFactory11 = new ProviderFactory11(SharedProviders.PROVIDER,
        componentModule.instanceProvider, contextProvider2, lowercaseProvider);

    this.tagProvider = new TagProvider(SharedProviders.PROVIDER,
        componentModule.tagSourceProvider);

    this.schedulerProviderFactory = new SchedulerProviderFactory(SharedProviders.PROVIDER,
        componentModule.configProvider, lowercaseProvider, listenerProvider,
        contextProvider2, componentModule.sessionProvider);

    this.logProvider = new LogProvider(SharedProviders.PROVIDER, contextProvider2);

    this.clientProvider = new ClientProvider(
        componentModule.hostProvider, componentModule.utilityProvider,
        componentModule.configProvider, SharedProviders.PROVIDER);

    this.providerFactory9 = new ProviderFactory9(SharedProviders.PROVIDER, contextProvider2,
         componentModule.factoryInputProvider);

    this.contextServiceProvider = new ContextServiceProvider(
        componentModule.hostProvider);

    this.networkClientProvider = new NetworkClientProvider(
        componentModule.hostProvider, SharedProviders.PROVIDER, contextProvider2);

    // list4 is sized for 35 and receives exactly 35 providers, two of them, analyticsProvider and
    // storageProvider, taken straight from componentModule; list5 holds only loaderProvider, and
    // each list keeps the order of its adds.
    ArrayList list4 = new ArrayList(35);
    ArrayList list5 = new ArrayList(1);
    list5.add(loaderProvider);
    list4.add(tupleProvider);
    list4.add(signalCollectorFactory);
    list4.add(clockedFactory);
    list4.add(serviceModuleProvider);
    list4.add(compositeValueSupplier);
    list4.add(setupProvider);
    list4.add(setAdapter);
    list4.add(bundleSupplier);
    list4.add(viewProvider);
    list4.add(packageInfoSupplier);
    list4.add(resultProvider);
    list4.add(engineFactory);
    list4.add(clientFactory);
    list4.add(providerFactory);
    list4.add(componentFactory);
    list4.add(componentModule.analyticsProvider);
    list4.add(contextFactory);
    list4.add(componentModule.storageProvider);
    list4.add(bundleFactory);
    list4.add(configFactory);
    list4.add(providerFactory5);
    list4.add(serviceFactory);
    list4.add(delegatingSupplier);
    list4.add(serviceModuleFactory);
    list4.add(instanceFactory);
    list4.add(holderProvider);
    list4.add(pairSupplier);
    list4.add(providerFactory11);
    list4.add(tagProvider);
    list4.add(schedulerProviderFactory);
    list4.add(logProvider);
    list4.add(clientProvider);
    list4.add(providerFactory9);
    list4.add(contextServiceProvider);
    list4.add(networkClientProvider);

    this.adsProviderSet = new SetProvider6(list4, list5);

    this.mappedSupplier = ScopedProvider.of(
        new MappedSupplier(componentModule.mappingProvider));

    // Joins adsProviderSet and mappedSupplier with the module's host and name providers;
    // appDataFactory consumes it.
    this.adsSetProvider = new AdsSetProvider(
        this.componentModule.hostProvider,
        SharedProviders.PROVIDER,
        adsProviderSet,
        mappedSupplier,
        this.componentModule.nameProvider);

    // Takes eleven inputs, drawing on executorProvider3, propertyFactory, packageInfoLoader,
    // taskProvider, adsSetProvider and contextProvider2, so it must come after all of them.
    this.appDataFactory = new AppDataFactory(
        this.executorProvider3, this.componentModule.scopeProvider, this.propertyFactory,
        this.packageNameProvider, SharedInstances2.instance, this.packageInfoLoader,
        this.taskProvider, this.componentModule.eventProvider, this.defaults,
        this.adsSetProvider, this.contextProvider2);

    // Built last, over executorProvider3, sessionFactory and appDataFactory.
    this.signalGenerator = ScopedProvider.of(new SignalGenerator(
        executorProvider3, sessionFactory, appDataFactory));
  }

  /**
   * Casts signalGenerator's value to CallbackFuture; any other runtime type throws
   * ClassCastException here.
   */
  @Override
  public final CallbackFuture get() {
    return (CallbackFuture) signalGenerator.get();
  }
}
