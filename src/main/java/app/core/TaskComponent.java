/*
 * Builds the whole object graph behind one ad task inside the constructor, then hands out the
 * resulting loader through getTask. Every field holds a Provider5 made from ComponentModule
 * sources, constructor arguments or fields assigned earlier in the same constructor. Data
 * therefore flows from the module and the arguments, through intermediate providers, keyed maps
 * and provider sets, into TaskLoaderFactory. Several providers, notably contextProvider,
 * clockProvider, compositeSupplier, executorProvider, clockStore and constantsSupplier, are shared
 * by many dependents. Statement order inside the constructor carries the dependency order, and
 * getTask relies on taskLoader having been assigned.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Wires the providers behind one ad task and exposes its loader.
 */
public final class TaskComponent extends TaskProvider3 {
    /**
     * Field initializers run right after the superclass constructor and before any constructor
     * statement, so self already refers to this instance when selfInstance wraps it. Outside plain
     * field access, that wrapping is the only place this component is handed to a provider it
     * builds.
     */
    public final TaskComponent self = this;
    /**
     * Source of the graph's external inputs such as appContext, requestSource, sessionSource and
     * executorSource. The constructor reads it both through this.module and through the locals
     * module1 to module25, which all refer to this same object.
     */
    public final ComponentModule module;
    /**
     * Stores the context argument as given. The same argument is also passed directly to
     * valueSupplier, loaderWrapper, dataProviderSupplier and every settings-prefixed supplier,
     * listener, handler, collector, monitor and observer built near the end.
     */
    public final SettingsHolder4 settingsHolder;
    /**
     * Built from the module's appContext and settingsHolder. It is read by serviceSupplier and by
     * tupleProvider, so both receive the same DoubleCheck wrapper object.
     */
    public final Provider5 bridgeProvider;
    public final Provider5 serviceSupplier;
    public final Provider5 packageNameProvider;
    /**
     * Wraps the shared Defaults4 constant. Read by adRequestProvider, dataProvider, pairSupplier
     * and adCoordinatorFactory.
     */
    public final Provider5 sharedDefaults;
    public final Provider5 adRequestProvider;
    /**
     * Wraps the adRequest constructor argument. Its readers are compositeSupplier and
     * resultProvider.
     */
    public final Provider5 adRequestInstance;
    /**
     * Joins the built adRequestProvider with the argument-backed adRequestInstance. It feeds
     * sessionFactory, configProvider, requestConfig, requestStatus, requestNative and
     * requestStorage.
     */
    public final Provider5 compositeSupplier;
    public final Provider5 sessionFactory;
    /**
     * Made from listenerBuilder and not wrapped in DoubleCheck. It is the input shared most widely
     * in this graph: settings, request ids, the listener providers, the coordinator, the
     * renderers, the request engine and taskLoader all take it.
     */
    public final Provider5 contextProvider;
    public final Provider5 sharedInstance;
    public final Provider5 settingsProvider;
    public final Provider5 signalProvider;
    public final Provider5 dataProvider;
    public final Provider5 stateProvider;
    public final Provider5 conditionalProvider;
    public final Provider5 combinedProvider;
    public final Provider5 networkRendererProvider;
    public final Provider5 valueSupplier;
    public final Provider5 staticProvider;
    public final Provider5 switchProvider;
    public final Provider5 signalsTask;
    public final Provider5 rendererTask;
    /**
     * Two entries, keyed by Task3.SIGNALS and Task3.RENDERER, inserted in that order.
     */
    public final Provider5 taskMap;
    public final Provider5 signalRegistryProvider;
    public final Provider5 signalRegistrySet;
    public final Provider5 requestSet;
    public final Provider5 rendererFactory;
    public final Provider5 jsonSet;
    public final Provider5 keyedSetProvider;
    public final Provider5 playerInfoSupplier;
    public final Provider5 interfaceProvider;
    public final Provider5 constants;
    public final Provider5 rendererSupplier;
    public final Provider5 viewModelFactory;
    public final Provider5 signalSource;
    public final Provider5 signalPairProvider;
    public final Provider5 rendererGate;
    public final Provider5 signalSet;
    public final Provider5 signalSetWrapper;
    public final Provider5 executorProvider;
    public final Provider5 clockProvider;
    public final Provider5 timerProvider;
    public final Provider5 tickerProvider;
    public final Provider5 executorClock;
    public final Provider5 loaderFactory;
    public final Provider5 cookieStoreProvider;
    public final Provider5 requestIdSupplier;
    public final Provider5 clockStore;
    public final Provider5 configStringProvider;
    public final Provider5 tupleProvider;
    public final Provider5 signalCollectorFactory;
    public final Provider5 clockedFactory;
    public final Provider5 timeSourceSet;
    public final Provider5 secondRendererFactory;
    public final Provider5 engineFactory;
    public final Provider5 nameProvider;
    public final Provider5 setAdapter;
    public final Provider5 listenerValueSupplier;
    public final Provider5 bundleSupplier;
    public final Provider5 ticketProvider;
    public final Provider5 packageInfoSupplier;
    public final Provider5 resultProvider;
    public final Provider5 secondEngineFactory;
    public final Provider5 consentHolder;
    public final Provider5 sdkProvider;
    public final Provider5 profileProvider;
    public final Provider5 componentFactory;
    public final Provider5 consentProvider;
    public final Provider5 instanceProvider;
    public final Provider5 signalCollector;
    public final Provider5 basicProviderFactory;
    public final Provider5 eventProvider;
    public final Provider5 delegatingSupplier;
    public final Provider5 objectSupplier;
    public final Provider5 serviceModuleFactory;
    public final Provider5 signalFactory;
    public final Provider5 nullableValueInstance;
    public final Provider5 transitionProvider;
    public final Provider5 pairSupplier;
    public final Provider5 typedProviderFactory;
    public final Provider5 tvProvider;
    public final Provider5 schedulerProviderFactory;
    public final Provider5 contextBoundProvider;
    public final Provider5 clientProvider;
    public final Provider5 tokenProviderFactory;
    public final Provider5 contextServiceProvider;
    public final Provider5 networkClientProvider;
    public final Provider5 listenerSet;
    public final Provider5 constantsSupplier;
    public final Provider5 renderPipeline;
    public final Provider5 adCoordinatorFactory;
    public final Provider5 runtimeFactory;
    public final Provider5 signalSupplier;
    public final Provider5 singleSource;
    /**
     * Seven providers: five in the eager list and two in the lazy list.
     */
    public final Provider5 loaderSet;
    public final Provider5 loaderWrapper;
    public final Provider5 mediationLoader;
    public final Provider5 appMeasurementNpaSetter;
    public final Provider5 inspectorServerDataSetter;
    public final Provider5 consentSetterMap;
    public final Provider5 cookieSetter;
    public final Provider5 renderInBrowserSetter;
    public final Provider5 contentUrlOptOutSetter;
    public final Provider5 contentVerticalOptOutSetter;
    public final Provider5 consentConfigSetter;
    public final Provider5 inspectorGestureSetter;
    public final Provider5 testModeSetter;
    public final Provider5 settingSetterMap;
    /**
     * Pairs the two-entry consent-setter map with the seven-entry setting-setter map. The pair is
     * passed to taskLoader.
     */
    public final Provider5 settingsMaps;
    public final Provider5 nativeAdRequestFactory;
    public final Provider5 storageProvider;
    public final Provider5 loaderProvider;
    public final Provider5 fieldProvider;
    public final Provider5 viewState;
    public final Provider5 requestInfoProvider;
    public final Provider5 selfInstance;
    public final Provider5 adRequestHolder;
    public final Provider5 lookupProvider;
    public final Provider5 rtbInterstitialRenderer;
    public final Provider5 contextualServiceProvider;
    public final Provider5 thirdPartyRenderer;
    public final Provider5 secondSchedulerFactory;
    public final Provider5 rpcProvider;
    public final Provider5 serviceFactory;
    public final Provider5 firstPartyRenderer;
    public final Provider5 valueHolderProvider;
    public final Provider5 clockBoundProvider;
    public final Provider5 customRenderer;
    public final Provider5 customTabsRenderer;
    public final Provider5 taskSupplier;
    public final Provider5 valueHolderSupplier;
    public final Provider5 dataProviderSupplier;
    public final Provider5 recursiveRenderer;
    /**
     * Six renderer providers keyed by the string names registered below.
     */
    public final Provider5 rendererMap;
    public final Provider5 rendererMapSupplier;
    public final Provider5 serviceBundleSupplier;
    public final Provider5 pathProvider;
    public final Provider5 configProvider;
    public final Provider5 initSet;
    public final Provider5 initSetProvider;
    public final Provider5 emptyInstance;
    public final Provider5 mixinProvider;
    public final Provider5 providerWrapper;
    public final Provider5 requestEngineFactory;
    public final Provider5 requestComponentFactory;
    public final Provider5 contextWrapperSupplier;
    public final Provider5 requestTaskProvider;
    public final Provider5 adRequestTaskFactory;
    public final Provider5 taskList;
    public final Provider5 utilityConfig;
    public final Provider5 requestConfig;
    public final Provider5 nativeAdSession;
    public final Provider5 flagsSupplier;
    public final Provider5 conditionalConfig;
    public final Provider5 networkConfig;
    public final Provider5 settingsConfig;
    public final Provider5 switchConfig;
    public final Provider5 loaderConfigFactory;
    public final Provider5 loaderConfig;
    public final Provider5 configSet;
    public final Provider5 configSetWrapper;
    public final Provider5 taskConfig;
    public final Provider5 schedulerLoaderFactory;
    public final Provider5 uiScheduler;
    public final Provider5 executorScheduler;
    public final Provider5 schedulerConfigFactory;
    public final Provider5 requestQueueFactory;
    public final Provider5 requestQueue;
    public final Provider5 adLoaderFactory;
    /**
     * Root of the graph. It is the only field that getTask reads.
     */
    public final Provider5 taskLoader;
    public final Provider5 networkBanner;
    public final Provider5 settingsBanner;
    public final Provider5 utilityEvent;
    public final Provider5 networkEvent;
    public final Provider5 settingsEvent;
    public final Provider5 emptyConfig;
    public final Provider5 emptyConfigWrapper;
    public final Provider5 listenerConfig;
    public final Provider5 utilityStatus;
    public final Provider5 requestStatus;
    public final Provider5 networkStatus;
    public final Provider5 settingsStatus;
    public final Provider5 settingsStatusListener;
    public final Provider5 utilityNative;
    public final Provider5 requestNative;
    public final Provider5 networkNative;
    public final Provider5 settingsNative;
    public final Provider5 settingsNativeListener;
    public final Provider5 settingsNativeHandler;
    public final Provider5 utilityStorage;
    public final Provider5 requestStorage;
    public final Provider5 conditionalStorage;
    public final Provider5 networkStorage;
    public final Provider5 settingsStorage;
    public final Provider5 settingsStorageListener;
    public final Provider5 signalReward;
    public final Provider5 networkReward;
    public final Provider5 settingsReward;
    public final Provider5 rewardSet;
    public final Provider5 rewardSetProvider;
    public final Provider5 settingsExtra;
    public final Provider5 settingsExtraListener;
    public final Provider5 settingsExtraHandler;
    public final Provider5 settingsExtraCollector;
    public final Provider5 extraSet;
    public final Provider5 extraSetProvider;
    public final Provider5 settingsExtraMonitor;
    public final Provider5 settingsExtraObserver;

    /**
     * Assigns each field once, in dependency order: every statement passes only module providers,
     * arguments, constants or fields that were already assigned. A final field read through this
     * before its assignment yields null at runtime. Moving a statement above one it depends on
     * therefore either fails to compile or silently passes null downstream. The arguments are
     * stored, wrapped by NullableHolder, or handed straight to factory constructors.
     */
    public TaskComponent(ComponentModule deps, UtilityHolder utilityHolder, Placeholder22 provider, Flags flags, NetworkModule networkModule, SettingsHolder4 context, ListenerBuilder listenerBuilder, Holder holder, ValueHolder valueHolder, AdRequest2 requestData, AdRequest adRequest, NullableValue nullableValue) {
        this.module = deps;
        this.settingsHolder = context;
        Provider5 appContext = deps.appContext;
        Provider5 settingsHolderSource = deps.settingsHolder;
        // Built first because serviceSupplier on the next line takes it, and so does tupleProvider
        // later.
        bridgeProvider = DoubleCheck.provider(new BridgeProvider(appContext, settingsHolderSource));
        serviceSupplier = new ServiceSupplier(provider, bridgeProvider);
        Provider5 appContext1 = this.module.appContext;
        packageNameProvider = new PackageNameProvider(appContext1);
        sharedDefaults = DoubleCheck.provider(Defaults4.SHARED);
        ComponentModule module1 = this.module;
        Provider5 appContext2 = module1.appContext;
        Provider5 requestSource = module1.requestSource;
        // A static defaults singleton, passed to AdRequestProvider alongside two module sources
        // and two providers built just above.
        RequestDefaultsFactory requestDefaults = InstanceHolder.INSTANCE;
        // Its readers are compositeSupplier, signalRegistryProvider and serviceFactory, so it must
        // exist before any of them.
        adRequestProvider = DoubleCheck.provider(new AdRequestProvider(appContext2, packageNameProvider, requestSource, requestDefaults, sharedDefaults));
        // The adRequest argument enters the graph here. This has to precede compositeSupplier,
        // which reads this.adRequestInstance and would otherwise receive null.
        this.adRequestInstance = NullableHolder.ofNullable(adRequest);
        this.compositeSupplier = DoubleCheck.provider(new CompositeSupplier2(adRequestProvider, this.adRequestInstance));
        ExecutorDefaultsFactory executorDefaults = Defaults6.INSTANCE;
        // The executor-defaults locals in this first stretch each read Defaults6.INSTANCE again;
        // the numbered locals are separate variables only.
        sessionFactory = DoubleCheck.provider(new SessionFactory3(this.compositeSupplier, executorDefaults));
        // Must be assigned before settingsProvider, which reads this.contextProvider a few
        // statements later.
        this.contextProvider = new ContextProvider2(listenerBuilder);
        sharedInstance = DoubleCheck.provider(SharedHolder5.INSTANCE);
        ComponentModule module2 = this.module;
        Provider5 settingsSource = module2.settingsSource;
        Provider5 settingsHolder1 = module2.settingsHolder;
        TimeSourceFactory timeSource = TimeSourceFactory.INSTANCE;
        // Combines two module sources with contextProvider, sharedInstance and the
        // TimeSourceFactory singleton. Its readers are signalProvider, rendererFactory,
        // tupleProvider and mediationLoader.
        settingsProvider = DoubleCheck.provider(new SettingsProvider(settingsSource, settingsHolder1, this.contextProvider, sharedInstance, timeSource));
        Provider5 settingsSource1 = this.module.settingsSource;
        this.signalProvider = DoubleCheck.provider(new SignalProviderFactory(settingsProvider, settingsSource1));
        this.dataProvider = DoubleCheck.provider(new DataProvider(sharedDefaults));
        ComponentModule module3 = this.module;
        Provider5 dataSource = module3.dataSource;
        Provider5 settingsHolder2 = module3.settingsHolder;
        // Needs dataProvider from the previous statement. Together with signalProvider it forms
        // the pair that conditionalProvider, conditionalConfig and conditionalStorage each take.
        this.stateProvider = DoubleCheck.provider(new StateProvider(this.dataProvider, dataSource, settingsHolder2));
        ExecutorDefaultsFactory executorDefaults1 = Defaults6.INSTANCE;
        this.conditionalProvider = DoubleCheck.provider(new ConditionalProvider(this.signalProvider, executorDefaults1, this.stateProvider));
        ComponentModule module4 = this.module;
        Provider5 networkSource = module4.networkSource;
        Provider5 instanceList = module4.instanceList;
        // Built from the module's networkSource and instanceList. The same trio of networkModule,
        // combinedProvider and executor defaults later backs networkRendererProvider,
        // interfaceProvider and each network-prefixed provider, and each one gets its own factory
        // instance.
        this.combinedProvider = DoubleCheck.provider(new CombinedProvider(networkSource, instanceList));
        ExecutorDefaultsFactory executorDefaults2 = Defaults6.INSTANCE;
        networkRendererProvider = new NetworkRendererProvider(networkModule, this.combinedProvider, executorDefaults2);
        this.valueSupplier = new ValueSupplier3(context);
        Provider5 clockSource = this.module.clockSource;
        // Also read later by switchConfig, which pairs it with executor defaults just as
        // switchProvider does on the next line.
        this.staticProvider = DoubleCheck.provider(new StaticProvider(clockSource, this.contextProvider, sharedInstance));
        ExecutorDefaultsFactory executorDefaults3 = Defaults6.INSTANCE;
        switchProvider = new SwitchProvider(this.staticProvider, executorDefaults3);
        this.signalsTask = DoubleCheck.provider(ThrowsProvider.INSTANCE);
        // Both task providers wrap static INSTANCE objects. They are assigned before taskMap reads
        // them through the locals below.
        this.rendererTask = DoubleCheck.provider(DefaultProvider.INSTANCE);
        // Task providers keyed by task kind
        ValueMapBuilder mapBuilder = ValueMap.ofSize(2);
        Task3 signals = Task3.SIGNALS;
        Provider5 signalsTask = this.signalsTask;
        // Adds the SIGNALS entry by passing the key and the provider, their labels "key" and
        // "provider", and the builder's entries map, then the key and provider once more.
        StringUtil.addMapping(signals, "key", signalsTask, "provider", mapBuilder.entries, signals, signalsTask);
        Task3 renderer = Task3.RENDERER;
        Provider5 rendererTask = this.rendererTask;
        LinkedHashMap taskEntries = mapBuilder.entries;
        // The RENDERER entry is written inline: key and provider are each null-checked under their
        // labels, then put into the builder's LinkedHashMap. Insertion order is kept, so SIGNALS
        // comes before RENDERER.
        NullChecks.checkNotNull(renderer, "key");
        NullChecks.checkNotNull(rendererTask, "provider");
        taskEntries.put(renderer, rendererTask);
        // ValueMap.ofSize(2) matches the two entries put above.
        this.taskMap = mapBuilder.build();
        // Links the request provider to the task map. It is not wrapped itself; the DoubleCheck
        // wrapper around SetProvider5 on the next line is the form other code receives.
        this.signalRegistryProvider = new SignalRegistryProvider(adRequestProvider, this.taskMap);
        ExecutorDefaultsFactory executorDefaults4 = Defaults6.INSTANCE;
        signalRegistrySet = DoubleCheck.provider(new SetProvider5(executorDefaults4, this.signalRegistryProvider));
        // The arguments 2 and 0 match the two entries added to eagerList and the empty lazyList.
        // Both entries are static INSTANCE references.
        ProviderChain chain = SetProvider6.create(2, 0);
        chain.eagerList.add(RequestSetRef.INSTANCE);
        chain.eagerList.add(InstanceHolderRef.INSTANCE);
        requestSet = chain.build();
        Provider5 nativeSource = this.module.nativeSource;
        // Reads settingsProvider and requestSet, so it must follow both. playerInfoSupplier then
        // depends on it.
        rendererFactory = DoubleCheck.provider(new RendererProviderFactory(settingsProvider, requestSet, nativeSource));
        ArrayList providers = new ArrayList<>(1);
        List noCollections = Collections.emptyList();
        providers.add(JsonSetRef.INSTANCE);
        // A one-entry list paired with Collections.emptyList(), which is immutable, for the second
        // list.
        this.jsonSet = new SetProvider6(providers, noCollections);
        keyedSetProvider = DoubleCheck.provider(new KeyedSetProvider(this.jsonSet, this.dataProvider));
        ExecutorDefaultsFactory executorDefaults5 = Defaults6.INSTANCE;
        playerInfoSupplier = DoubleCheck.provider(new PlayerInfoSupplier(rendererFactory, executorDefaults5, keyedSetProvider));
        ExecutorDefaultsFactory executorDefaults6 = Defaults6.INSTANCE;
        // Another networkModule and combinedProvider factory. This one goes into the second list
        // of signalSet.
        interfaceProvider = new InterfaceProvider(networkModule, this.combinedProvider, executorDefaults6);
        this.constants = DoubleCheck.provider(ConstantsHolder.SHARED);
        ComponentModule module5 = this.module;
        Provider5 appContext3 = module5.appContext;
        // Starts a chain in which each provider takes the one before it: rendererSupplier,
        // viewModelFactory, signalSource, signalPairProvider, rendererGate. viewModelFactory is
        // reused later by runtimeFactory.
        this.rendererSupplier = new RendererSupplier(appContext3);
        Provider5 importSource = module5.importSource;
        this.viewModelFactory = new ViewModelFactory(this.rendererSupplier, importSource);
        Provider5 sessionSource = module5.sessionSource;
        this.signalSource = new SignalSourceFactory(this.viewModelFactory, sessionSource);
        signalPairProvider = new SignalPairProvider(this.constants, this.signalSource);
        ExecutorDefaultsFactory executorDefaults7 = Defaults6.INSTANCE;
        rendererGate = DoubleCheck.provider(new RendererGateProvider(signalPairProvider, executorDefaults7));
        // The adds below interleave, but each list keeps its own order. The first list ends up as
        // playerInfoSupplier then rendererGate; the second as signalRegistrySet then
        // interfaceProvider. SetProvider6 receives them as its first and second lists
        // respectively.
        ArrayList nonLazy = new ArrayList<>(2);
        ArrayList lazy = new ArrayList<>(2);
        lazy.add(signalRegistrySet);
        nonLazy.add(playerInfoSupplier);
        lazy.add(interfaceProvider);
        nonLazy.add(rendererGate);
        signalSet = new SetProvider6(nonLazy, lazy);
        signalSetWrapper = new SetProvider9(signalSet);
        ExecutorDefaultsFactory executorDefaults8 = Defaults6.INSTANCE;
        Provider5 executorSource = this.module.executorSource;
        // Takes the wrapped signal set, so all four signal providers must exist before this
        // statement. executorProvider is then reused by executorClock, adCoordinatorFactory,
        // several renderers, serviceBundleSupplier, executorScheduler, adLoaderFactory and
        // taskLoader.
        this.executorProvider = DoubleCheck.provider(new ExecutorProvider3(executorDefaults8, executorSource, signalSetWrapper));
        Provider5 appContext4 = this.module.appContext;
        // Built from listenerBuilder and appContext. Timer, ticker, executorClock, nameProvider,
        // cookieSetter, the clock-bound renderers, serviceFactory, contextWrapperSupplier and two
        // scheduler factories all read it.
        this.clockProvider = DoubleCheck.provider(new ClockProvider(listenerBuilder, appContext4));
        this.timerProvider = new TimerProvider(this.clockProvider);
        // Takes both clockProvider and the timerProvider built on the previous statement.
        // packageInfoSupplier and adCoordinatorFactory later take the same timer and ticker pair.
        tickerProvider = DoubleCheck.provider(new TickerProvider(this.clockProvider, this.timerProvider));
        executorClock = DoubleCheck.provider(new ExecutorClockProvider(this.executorProvider, this.clockProvider));
        ExecutorDefaultsFactory executorDefaults9 = Defaults6.INSTANCE;
        this.loaderFactory = new LoaderFactory(executorDefaults9);
        ComponentModule module6 = this.module;
        Provider5 executorSource1 = module6.executorSource;
        // cookieStoreProvider is the single entry of the second list of listenerSet, not one of
        // the 35 listeners.
        this.cookieStoreProvider = new CookieStoreProvider(this.loaderFactory, executorSource1);
        Provider5 nativeSource1 = module6.nativeSource;
        Provider5 settingsHolder3 = module6.settingsHolder;
        this.requestIdSupplier = DoubleCheck.provider(new RequestIdSupplier(nativeSource1, settingsHolder3, this.contextProvider));
        Provider5 nativeSource2 = this.module.nativeSource;
        // The resulting clockStore is one of the most reused values here. configStringProvider,
        // tupleProvider, pathProvider and every utility-prefixed factory take it.
        clockStore = DoubleCheck.provider(new ClockStore(nativeSource2, this.requestIdSupplier));
        this.configStringProvider = new ConfigStringProvider(listenerBuilder, clockStore);
        ComponentModule module7 = this.module;
        Provider5 extensionSource = module7.extensionSource;
        // A local alias of this.contextProvider for this stretch. It refers to the same provider
        // as the field.
        Provider5 contextProvider = this.contextProvider;
        this.tupleProvider = new TupleProvider(this.configStringProvider, extensionSource, clockStore, bridgeProvider, contextProvider, settingsProvider);
        Provider5 signalRegistry = module7.signalRegistry;
        Provider5 appContext5 = module7.appContext;
        Provider5 utilSource = module7.utilSource;
        this.signalCollectorFactory = new SignalCollectorFactory(signalRegistry, contextProvider, appContext5, utilSource);
        Provider5 nativeSource3 = module7.nativeSource;
        clockedFactory = new ClockedFactory(nativeSource3, contextProvider);
        ArrayList timeSources = new ArrayList<>(1);
        List noTimeCollections = Collections.emptyList();
        timeSources.add(TimeSourceFactory.INSTANCE);
        // A one-entry set holding TimeSourceFactory.INSTANCE. It is read by secondRendererFactory
        // and setAdapter.
        timeSourceSet = new SetProvider6(timeSources, noTimeCollections);
        ExecutorDefaultsFactory executorDefaults10 = Defaults6.INSTANCE;
        ComponentModule module8 = this.module;
        Provider5 appContext6 = module8.appContext;
        secondRendererFactory = new RendererFactory2(executorDefaults10, appContext6, timeSourceSet);
        ExecutorDefaultsFactory executorDefaults11 = Defaults6.INSTANCE;
        Provider5 storageSource = module8.storageSource;
        Provider5 cacheSource = module8.cacheSource;
        Provider5 rendererSet = module8.rendererSet;
        engineFactory = new EngineFactory(executorDefaults11, storageSource, cacheSource, rendererSet);
        ExecutorDefaultsFactory executorDefaults12 = Defaults6.INSTANCE;
        this.nameProvider = new NameProvider(this.clockProvider, executorDefaults12);
        this.setAdapter = new SetAdapter2(timeSourceSet);
        this.listenerValueSupplier = new ValueSupplier(listenerBuilder);
        ExecutorDefaultsFactory executorDefaults13 = Defaults6.INSTANCE;
        this.bundleSupplier = new BundleSupplier(executorDefaults13, this.listenerValueSupplier);
        Provider5 appContext7 = module8.appContext;
        ExecutorDefaultsFactory executorDefaults14 = Defaults6.INSTANCE;
        this.ticketProvider = new TicketProvider(appContext7, executorDefaults14);
        // Reuses the timer and ticker pair from the clock chain above.
        this.packageInfoSupplier = new PackageInfoSupplier(this.timerProvider, tickerProvider);
        // Gives the argument-backed adRequestInstance a second reader besides compositeSupplier.
        resultProvider = new ResultProvider3(this.adRequestInstance);
        ExecutorDefaultsFactory executorDefaults15 = Defaults6.INSTANCE;
        Provider5 requestSource1 = module8.requestSource;
        Provider5 settingsHolder4 = module8.settingsHolder;
        secondEngineFactory = new EngineFactory2(executorDefaults15, this.contextProvider, requestSource1, settingsHolder4);
        ExecutorDefaultsFactory executorDefaults16 = Defaults6.INSTANCE;
        Provider5 appContext8 = module8.appContext;
        consentHolder = new ConsentHolder(executorDefaults16, appContext8);
        Provider5 workSource = module8.workSource;
        Provider5 appContext9 = module8.appContext;
        ExecutorDefaultsFactory executorDefaults17 = Defaults6.INSTANCE;
        // sdkProvider is wrapped, but profileProvider on the next statements wraps it in a fresh
        // ProfileProvider each time it is built. The listener set receives profileProvider, not
        // sdkProvider.
        sdkProvider = DoubleCheck.provider(new SdkProvider(workSource, appContext9, executorDefaults17));
        ExecutorDefaultsFactory executorDefaults18 = Defaults6.INSTANCE;
        profileProvider = new ProfileProvider(sdkProvider, executorDefaults18);
        ExecutorDefaultsFactory executorDefaults19 = Defaults6.INSTANCE;
        ComponentModule module9 = this.module;
        Provider5 appContext10 = module9.appContext;
        Provider5 requestSource2 = module9.requestSource;
        componentFactory = new ComponentFactory(executorDefaults19, appContext10, requestSource2);
        ExecutorDefaultsFactory executorDefaults20 = Defaults6.INSTANCE;
        Provider5 appContext11 = module9.appContext;
        consentProvider = new ConsentProvider(executorDefaults20, appContext11);
        ExecutorDefaultsFactory executorDefaults21 = Defaults6.INSTANCE;
        instanceProvider = new InstanceProviderFactory(executorDefaults21);
        Provider5 eventBus = module9.eventBus;
        ExecutorDefaultsFactory executorDefaults22 = Defaults6.INSTANCE;
        Provider5 appContext12 = module9.appContext;
        signalCollector = new SignalCollectorProvider(eventBus, executorDefaults22, appContext12);
        ExecutorDefaultsFactory executorDefaults23 = Defaults6.INSTANCE;
        basicProviderFactory = new ProviderFactory5(executorDefaults23);
        ExecutorDefaultsFactory executorDefaults24 = Defaults6.INSTANCE;
        Provider5 eventStore = module9.eventStore;
        eventProvider = new EventProviderFactory(executorDefaults24, eventStore);
        ExecutorDefaultsFactory executorDefaults25 = Defaults6.INSTANCE;
        Provider5 utilSource1 = module9.utilSource;
        delegatingSupplier = new DelegatingSupplier(executorDefaults25, utilSource1);
        Provider5 storageSource1 = module9.storageSource;
        // Wrapped so that serviceModuleFactory and lookupProvider, which both take objectSupplier,
        // receive the same wrapper object.
        objectSupplier = DoubleCheck.provider(new ObjectSupplierFactory(storageSource1));
        ExecutorDefaultsFactory executorDefaults26 = Defaults6.INSTANCE;
        ComponentModule module10 = this.module;
        Provider5 executorSource2 = module10.executorSource;
        TimeSourceFactory timeSource1 = TimeSourceFactory.INSTANCE;
        Provider5 errorSource = module10.errorSource;
        // Local aliases of this.clockProvider and this.contextProvider. They are passed to
        // serviceModuleFactory, typedProviderFactory, schedulerProviderFactory,
        // contextBoundProvider, tokenProviderFactory and networkClientProvider.
        Provider5 clockProvider = this.clockProvider;
        Provider5 contextProvider1 = this.contextProvider;
        Provider5 storageSource2 = module10.storageSource;
        Provider5 continuationSource = module10.continuationSource;
        serviceModuleFactory = new ServiceModuleFactory(executorDefaults26, executorSource2, timeSource1, errorSource, clockProvider, contextProvider1, objectSupplier, storageSource2, continuationSource);
        ExecutorDefaultsFactory executorDefaults27 = Defaults6.INSTANCE;
        Provider5 appContext13 = module10.appContext;
        signalFactory = new SignalFactory(executorDefaults27, appContext13);
        // The nullableValue argument enters the graph here. transitionProvider is its only reader.
        nullableValueInstance = NullableHolder.ofNullable(nullableValue);
        transitionProvider = new TransitionProvider(nullableValueInstance);
        pairSupplier = new PairSupplier(sharedDefaults, sharedInstance);
        ExecutorDefaultsFactory executorDefaults28 = Defaults6.INSTANCE;
        Provider5 typeSource = module10.typeSource;
        TimeSourceFactory timeSource2 = TimeSourceFactory.INSTANCE;
        typedProviderFactory = new ProviderFactory11(executorDefaults28, typeSource, contextProvider1, timeSource2);
        ExecutorDefaultsFactory executorDefaults29 = Defaults6.INSTANCE;
        Provider5 clockSource1 = module10.clockSource;
        tvProvider = new TvProvider(executorDefaults29, clockSource1);
        ExecutorDefaultsFactory executorDefaults30 = Defaults6.INSTANCE;
        Provider5 executorSource3 = module10.executorSource;
        TimeSourceFactory timeSource3 = TimeSourceFactory.INSTANCE;
        Provider5 instanceList1 = module10.instanceList;
        schedulerProviderFactory = new SchedulerProviderFactory(executorDefaults30, executorSource3, timeSource3, clockProvider, contextProvider1, instanceList1);
        ExecutorDefaultsFactory executorDefaults31 = Defaults6.INSTANCE;
        contextBoundProvider = new ContextBoundProviderFactory(executorDefaults31, contextProvider1);
        Provider5 appContext14 = module10.appContext;
        Provider5 utilSource2 = module10.utilSource;
        Provider5 executorSource4 = module10.executorSource;
        ExecutorDefaultsFactory executorDefaults32 = Defaults6.INSTANCE;
        clientProvider = new ClientProvider(appContext14, utilSource2, executorSource4, executorDefaults32);
        ExecutorDefaultsFactory executorDefaults33 = Defaults6.INSTANCE;
        Provider5 tokenSource = module10.tokenSource;
        tokenProviderFactory = new ProviderFactory9(executorDefaults33, contextProvider1, tokenSource);
        Provider5 appContext15 = module10.appContext;
        contextServiceProvider = new ContextServiceProvider(appContext15);
        Provider5 appContext16 = module10.appContext;
        ExecutorDefaultsFactory executorDefaults34 = Defaults6.INSTANCE;
        networkClientProvider = new NetworkClientProvider(appContext16, executorDefaults34, contextProvider1);
        // A capacity of 35 matches the 35 providers added below exactly, and the collection list
        // holds the one cookie store provider. The order of the adds is the order in which the
        // list holds them.
        ArrayList listeners = new ArrayList<>(35);
        ArrayList listenerCollections = new ArrayList<>(1);
        listenerCollections.add(this.cookieStoreProvider);
        listeners.add(this.tupleProvider);
        listeners.add(this.signalCollectorFactory);
        listeners.add(clockedFactory);
        listeners.add(secondRendererFactory);
        listeners.add(engineFactory);
        listeners.add(this.nameProvider);
        listeners.add(this.setAdapter);
        listeners.add(this.bundleSupplier);
        listeners.add(this.ticketProvider);
        listeners.add(this.packageInfoSupplier);
        listeners.add(resultProvider);
        listeners.add(secondEngineFactory);
        listeners.add(consentHolder);
        listeners.add(profileProvider);
        listeners.add(componentFactory);
        // One of two entries taken directly from the module rather than built in this constructor;
        // deviceSource a few adds later is the other.
        listeners.add(this.module.signalRegistry);
        listeners.add(consentProvider);
        listeners.add(this.module.deviceSource);
        listeners.add(instanceProvider);
        listeners.add(signalCollector);
        listeners.add(basicProviderFactory);
        listeners.add(eventProvider);
        listeners.add(delegatingSupplier);
        listeners.add(serviceModuleFactory);
        listeners.add(signalFactory);
        listeners.add(transitionProvider);
        listeners.add(pairSupplier);
        listeners.add(typedProviderFactory);
        listeners.add(tvProvider);
        listeners.add(schedulerProviderFactory);
        listeners.add(contextBoundProvider);
        listeners.add(clientProvider);
        listeners.add(tokenProviderFactory);
        listeners.add(contextServiceProvider);
        listeners.add(networkClientProvider);
        // listenerSet has one reader: renderPipeline.
        listenerSet = new SetProvider6(listeners, listenerCollections);
        Provider5 statusSource = this.module.statusSource;
        // Read by renderPipeline, mediationLoader, secondSchedulerFactory, serviceBundleSupplier,
        // adRequestTaskFactory, adLoaderFactory and taskLoader, so it must precede all of them.
        constantsSupplier = DoubleCheck.provider(new ConstantsSupplier(statusSource));
        ComponentModule module11 = this.module;
        Provider5 appContext17 = module11.appContext;
        ExecutorDefaultsFactory executorDefaults35 = Defaults6.INSTANCE;
        Provider5 netSource = module11.netSource;
        // Needs listenerSet and constantsSupplier, so both sets of inputs have to be complete
        // before this point.
        renderPipeline = new RenderPipeline(appContext17, executorDefaults35, listenerSet, constantsSupplier, netSource);
        Provider5 requestSource3 = module11.requestSource;
        CoordinatorDefaultsFactory coordinatorDefaults = CoordinatorDefaultsHolder.INSTANCE;
        Provider5 sessionSource1 = module11.sessionSource;
        // Takes eleven inputs, including the executor, timer, ticker, executorClock and
        // renderPipeline built above. It is read by runtimeFactory and passed again directly to
        // taskLoader.
        adCoordinatorFactory = new AdCoordinatorFactory(this.executorProvider, requestSource3, this.timerProvider, packageNameProvider, coordinatorDefaults, tickerProvider, executorClock, sessionSource1, sharedDefaults, renderPipeline, this.contextProvider);
        Provider5 appContext18 = module11.appContext;
        Provider5 sessionSource2 = module11.sessionSource;
        runtimeFactory = new RuntimeFactory(appContext18, adCoordinatorFactory, this.constants, this.viewModelFactory, sessionSource2);
        Provider5 sessionSource3 = module11.sessionSource;
        // signalSupplier feeds singleSource here and signalReward near the end of the constructor.
        signalSupplier = DoubleCheck.provider(new SignalSupplier(runtimeFactory, sessionSource3));
        ExecutorDefaultsFactory executorDefaults36 = Defaults6.INSTANCE;
        singleSource = DoubleCheck.provider(new SingleSource(signalSupplier, executorDefaults36));
        // The arguments 5 and 2 match the five eager and two lazy entries added below. The eager
        // order is serviceSupplier, sessionFactory, conditionalProvider, switchProvider,
        // singleSource; the lazy order is networkRendererProvider then valueSupplier.
        ProviderChain chain1 = new ProviderChain(5, 2);
        chain1.eagerList.add(serviceSupplier);
        chain1.eagerList.add(sessionFactory);
        chain1.eagerList.add(this.conditionalProvider);
        chain1.lazyList.add(networkRendererProvider);
        chain1.lazyList.add(this.valueSupplier);
        chain1.eagerList.add(switchProvider);
        chain1.eagerList.add(singleSource);
        loaderSet = chain1.build();
        // Pairs the context argument with the seven-entry loaderSet. serviceBundleSupplier is its
        // only reader.
        loaderWrapper = DoubleCheck.provider(new LoaderWrapper(context, loaderSet));
        ComponentModule module12 = this.module;
        Provider5 instanceList2 = module12.instanceList;
        Provider5 appContext19 = module12.appContext;
        Provider5 requestSource4 = module12.requestSource;
        ExecutorDefaultsFactory executorDefaults37 = Defaults6.INSTANCE;
        TimeSourceFactory timeSource4 = TimeSourceFactory.INSTANCE;
        // Takes eight inputs, including settingsProvider and constantsSupplier. It becomes the
        // first argument of taskLoader.
        mediationLoader = new MediationLoader(instanceList2, appContext19, requestSource4, this.contextProvider, executorDefaults37, timeSource4, constantsSupplier, settingsProvider);
        Provider5 fileSource = module12.fileSource;
        this.appMeasurementNpaSetter = new AppMeasurementNpaSetter(fileSource);
        Provider5 clockSource2 = module12.clockSource;
        this.inspectorServerDataSetter = new ResultAdapter(clockSource2);
        ValueMapBuilder mapBuilder1 = new ValueMapBuilder(2);
        Provider5 npaSetter = this.appMeasurementNpaSetter;
        // First of the two consent-setter entries, keyed "setAppMeasurementNPA".
        StringUtil.addStringMapping("setAppMeasurementNPA", "key", npaSetter, "provider", mapBuilder1.entries, "setAppMeasurementNPA", npaSetter);
        Provider5 serverDataSetter = this.inspectorServerDataSetter;
        LinkedHashMap consentEntries = mapBuilder1.entries;
        // The second consent entry is written inline with the same key and provider null checks,
        // then put under "setInspectorServerData".
        NullChecks.checkNotNull("setInspectorServerData", "key");
        NullChecks.checkNotNull(serverDataSetter, "provider");
        consentEntries.put("setInspectorServerData", serverDataSetter);
        consentSetterMap = mapBuilder1.build();
        this.cookieSetter = new CookieSetter(this.clockProvider);
        ComponentModule module13 = this.module;
        Provider5 eventStore1 = module13.eventStore;
        this.renderInBrowserSetter = new ValueProvider5(eventStore1);
        Provider5 sessionSource4 = module13.sessionSource;
        // contentUrlOptOutSetter is the only one of the seven setting setters wrapped in
        // DoubleCheck; the other six are plain factory instances.
        this.contentUrlOptOutSetter = DoubleCheck.provider(new ConsentOptOutSetter(sessionSource4));
        ComponentModule module14 = this.module;
        Provider5 sessionSource5 = module14.sessionSource;
        this.contentVerticalOptOutSetter = new ContentVerticalOptOutSetter(sessionSource5);
        Provider5 appContext20 = module14.appContext;
        this.consentConfigSetter = new ConsentConfigSetter(appContext20);
        Provider5 clockSource3 = module14.clockSource;
        this.inspectorGestureSetter = new WrappedSupplier(clockSource3);
        Provider5 clockSource4 = module14.clockSource;
        this.testModeSetter = new ReportFactory(clockSource4);
        // A capacity of 7 matches the seven entries: setCookie, setRenderInBrowser,
        // contentUrlOptedOutSetting, contentVerticalOptedOutSetting,
        // setAppMeasurementConsentConfig, setInspectorGesture and setTestMode, inserted in that
        // order.
        ValueMapBuilder mapBuilder2 = new ValueMapBuilder(7);
        Provider5 cookie = this.cookieSetter;
        StringUtil.addStringMapping("setCookie", "key", cookie, "provider", mapBuilder2.entries, "setCookie", cookie);
        Provider5 renderInBrowser = this.renderInBrowserSetter;
        StringUtil.addStringMapping("setRenderInBrowser", "key", renderInBrowser, "provider", mapBuilder2.entries, "setRenderInBrowser", renderInBrowser);
        Provider5 contentUrlOptOut = this.contentUrlOptOutSetter;
        StringUtil.addStringMapping("contentUrlOptedOutSetting", "key", contentUrlOptOut, "provider", mapBuilder2.entries, "contentUrlOptedOutSetting", contentUrlOptOut);
        Provider5 contentVerticalOptOut = this.contentVerticalOptOutSetter;
        StringUtil.addStringMapping("contentVerticalOptedOutSetting", "key", contentVerticalOptOut, "provider", mapBuilder2.entries,
                "contentVerticalOptedOutSetting", contentVerticalOptOut);
        Provider5 consentConfig = this.consentConfigSetter;
        StringUtil.addStringMapping("setAppMeasurementConsentConfig", "key", consentConfig, "provider", mapBuilder2.entries,
                "setAppMeasurementConsentConfig", consentConfig);
        Provider5 inspectorGesture = this.inspectorGestureSetter;
        StringUtil.addStringMapping("setInspectorGesture", "key", inspectorGesture, "provider", mapBuilder2.entries, "setInspectorGesture", inspectorGesture);
        Provider5 testMode = this.testModeSetter;
        LinkedHashMap settingEntries = mapBuilder2.entries;
        // The final setting entry, "setTestMode", is null-checked and put directly into the
        // builder's LinkedHashMap.
        NullChecks.checkNotNull("setTestMode", "key");
        NullChecks.checkNotNull(testMode, "provider");
        settingEntries.put("setTestMode", testMode);
        settingSetterMap = mapBuilder2.build();
        // The consent map goes first and the setting map second. This pair is what taskLoader
        // receives as settingsMaps.
        settingsMaps = new CookieSettingsMap(consentSetterMap, settingSetterMap);
        ComponentModule module15 = this.module;
        Provider5 adSessionSource = module15.adSessionSource;
        Provider5 resultSource = module15.resultSource;
        Provider5 netSource1 = module15.netSource;
        Provider5 dataSource1 = module15.dataSource;
        nativeAdRequestFactory = new NativeAdRequestFactory(adSessionSource, resultSource, netSource1, dataSource1);
        // storageProvider is read by loaderProvider, recursiveRenderer, serviceBundleSupplier and
        // taskLoader.
        storageProvider = DoubleCheck.provider(new StorageProvider(listenerBuilder, sharedInstance));
        ComponentModule module16 = this.module;
        Provider5 nativeSource4 = module16.nativeSource;
        Provider5 miscSource = module16.miscSource;
        // The holder argument is used only here. loaderProvider in turn feeds requestInfoProvider,
        // recursiveRenderer and serviceBundleSupplier.
        loaderProvider = DoubleCheck.provider(new LoaderProvider(holder, nativeSource4, nativeAdRequestFactory, storageProvider, miscSource));
        fieldProvider = new FieldProvider(listenerBuilder);
        viewState = DoubleCheck.provider(ViewStateHolder.INSTANCE);
        ComponentModule module17 = this.module;
        Provider5 requestSource5 = module17.requestSource;
        Provider5 extensionSource1 = module17.extensionSource;
        Provider5 nativeSource5 = module17.nativeSource;
        Provider5 workSource1 = module17.workSource;
        // Takes nine inputs, among them the wrapped ViewStateHolder singleton built just above.
        // serviceBundleSupplier is its only reader.
        requestInfoProvider = DoubleCheck.provider(new RequestInfoProvider(loaderProvider, requestSource5, this.configStringProvider, extensionSource1, this.clockProvider, fieldProvider, viewState, nativeSource5, workSource1));
        // Uses NullableHolder.of rather than ofNullable, since self always refers to this
        // component. Five renderer-side providers receive it: adRequestHolder,
        // contextualServiceProvider, firstPartyRenderer, clockBoundProvider and
        // customTabsRenderer.
        selfInstance = NullableHolder.of(self);
        Provider5 clockProvider1 = this.clockProvider;
        adRequestHolder = new AdRequestHolder(clockProvider1, selfInstance);
        lookupProvider = new LookupProvider(objectSupplier);
        Provider5 executorProvider = this.executorProvider;
        ComponentModule module18 = this.module;
        Provider5 layoutSource = module18.layoutSource;
        // Registered in rendererMap under the key "RtbRendererInterstitial".
        rtbInterstitialRenderer = new RecordProvider(executorProvider, layoutSource, adRequestHolder, lookupProvider);
        Provider5 requestSource6 = module18.requestSource;
        ExecutorDefaultsFactory executorDefaults38 = Defaults6.INSTANCE;
        contextualServiceProvider = new ContextualServiceProvider(clockProvider1, requestSource6, selfInstance, executorDefaults38);
        Provider5 layoutSource1 = module18.layoutSource;
        Provider5 interstitialSource = module18.interstitialSource;
        // contextualServiceProvider, built just above, is read only by this renderer.
        thirdPartyRenderer = new ThirdPartyProvider(executorProvider, layoutSource1, interstitialSource, contextualServiceProvider);
        Provider5 appContext21 = module18.appContext;
        Provider5 executorSource5 = module18.executorSource;
        Provider5 historySource = module18.historySource;
        // Wrapped scheduler factory. serviceFactory is its only reader.
        secondSchedulerFactory = DoubleCheck.provider(new SchedulerFactory2(appContext21, executorSource5, historySource, constantsSupplier));
        ComponentModule module19 = this.module;
        Provider5 reportSource = module19.reportSource;
        rpcProvider = new RpcProvider(reportSource);
        ServiceDefaultsFactory serviceDefaults = InstanceRef.INSTANCE;
        Provider5 workSource2 = module19.workSource;
        Provider5 requestSource7 = module19.requestSource;
        Provider5 keySource = module19.keySource;
        // Combines the clock, work source, scheduler factory, request source, key source,
        // adRequestProvider and rpcProvider. firstPartyRenderer is its only reader.
        serviceFactory = DoubleCheck.provider(new ServiceFactory5(serviceDefaults, this.clockProvider, workSource2, secondSchedulerFactory, requestSource7, keySource, adRequestProvider, rpcProvider));
        Provider5 clockProvider2 = this.clockProvider;
        ComponentModule module20 = this.module;
        Provider5 requestSource8 = module20.requestSource;
        Provider5 workerSource = module20.workerSource;
        Provider5 selfInstance1 = selfInstance;
        ClientDefaultsFactory clientDefaults = InstanceHolderRef2.INSTANCE;
        firstPartyRenderer = new ClientProvider2(clockProvider2, requestSource8, this.contextProvider, workerSource, selfInstance1, serviceFactory, clientDefaults);
        // The valueHolder argument is wrapped twice: here for customRenderer and again as
        // valueHolderSupplier for recursiveRenderer.
        valueHolderProvider = new ValueHolder2(valueHolder);
        clockBoundProvider = new ClockBoundProvider(clockProvider2, selfInstance1);
        Provider5 layoutSource2 = module20.layoutSource;
        customRenderer = new ServiceComponentFactory(this.executorProvider, layoutSource2, valueHolderProvider, clockBoundProvider);
        Provider5 workerSource1 = module20.workerSource;
        Provider5 eventStore2 = module20.eventStore;
        customTabsRenderer = new CustomRendererProvider(clockProvider2, workerSource1, selfInstance1, eventStore2);
        taskSupplier = new TaskSupplier(listenerBuilder);
        valueHolderSupplier = new ValueHolderProvider(valueHolder);
        dataProviderSupplier = new DataProviderSupplier(context);
        Provider5 instanceList3 = module20.instanceList;
        // Takes six inputs, including loaderProvider and storageProvider. It is registered in
        // rendererMap as "RecursiveRenderer".
        recursiveRenderer = new CompositeFactory(instanceList3, taskSupplier, valueHolderSupplier, dataProviderSupplier, loaderProvider, storageProvider);
        // Renderer providers keyed by renderer name
        ValueMapBuilder mapBuilder3 = new ValueMapBuilder(6);
        Provider5 rtbInterstitial = rtbInterstitialRenderer;
        // Insertion order in the builder's LinkedHashMap follows these calls:
        // RtbRendererInterstitial, ThirdPartyRenderer, FirstPartyRenderer, CustomRenderer,
        // CustomTabsRenderer, then RecursiveRenderer.
        StringUtil.addStringMapping("RtbRendererInterstitial", "key", rtbInterstitial, "provider", mapBuilder3.entries, "RtbRendererInterstitial", rtbInterstitial);
        Provider5 thirdParty = thirdPartyRenderer;
        StringUtil.addStringMapping("ThirdPartyRenderer", "key", thirdParty, "provider", mapBuilder3.entries, "ThirdPartyRenderer", thirdParty);
        Provider5 firstParty = firstPartyRenderer;
        StringUtil.addStringMapping("FirstPartyRenderer", "key", firstParty, "provider", mapBuilder3.entries, "FirstPartyRenderer", firstParty);
        Provider5 custom = customRenderer;
        StringUtil.addStringMapping("CustomRenderer", "key", custom, "provider", mapBuilder3.entries, "CustomRenderer", custom);
        Provider5 customTabs = customTabsRenderer;
        StringUtil.addStringMapping("CustomTabsRenderer", "key", customTabs, "provider", mapBuilder3.entries, "CustomTabsRenderer", customTabs);
        Provider5 recursive = recursiveRenderer;
        LinkedHashMap rendererEntries = mapBuilder3.entries;
        // The last renderer entry is null-checked and put inline, bringing the map to the six
        // entries that ValueMapBuilder(6) was sized for.
        NullChecks.checkNotNull("RecursiveRenderer", "key");
        NullChecks.checkNotNull(recursive, "provider");
        rendererEntries.put("RecursiveRenderer", recursive);
        rendererMap = mapBuilder3.build();
        // The renderer map reaches taskLoader only through this wrapper and serviceBundleSupplier.
        rendererMapSupplier = DoubleCheck.provider(new MapSupplier(rendererMap));
        ComponentModule module21 = this.module;
        Provider5 appContext22 = module21.appContext;
        Provider5 miscSource1 = module21.miscSource;
        ExecutorDefaultsFactory executorDefaults39 = Defaults6.INSTANCE;
        Provider5 executorSource6 = module21.executorSource;
        // Gathers eleven inputs, including loaderWrapper, requestInfoProvider and
        // rendererMapSupplier. It is passed to taskLoader as its fifth argument.
        serviceBundleSupplier = new ServiceBundleSupplier(appContext22, this.executorProvider, loaderProvider, loaderWrapper, requestInfoProvider, miscSource1, rendererMapSupplier, executorDefaults39, executorSource6, storageProvider, constantsSupplier);
        pathProvider = new PathProviderFactory(utilityHolder, clockStore);
        ExecutorDefaultsFactory executorDefaults40 = Defaults6.INSTANCE;
        configProvider = DoubleCheck.provider(new ConfigProvider6(this.compositeSupplier, executorDefaults40));
        // Two eager entries and no lazy ones, matching the arguments 2 and 0. pathProvider is
        // added before configProvider.
        ProviderChain chain2 = new ProviderChain(2, 0);
        chain2.eagerList.add(pathProvider);
        chain2.eagerList.add(configProvider);
        initSet = chain2.build();
        initSetProvider = DoubleCheck.provider(new InitSetProvider(initSet));
        // Wraps a null value. taskLoader receives this provider as its seventh argument.
        emptyInstance = NullableHolder.ofNullable(null);
        ComponentModule module22 = this.module;
        Provider5 appContext23 = module22.appContext;
        mixinProvider = new MixinProvider(appContext23);
        Provider5 configSource = module22.configSource;
        providerWrapper = new ProviderWrapper(configSource);
        Provider5 appContext24 = module22.appContext;
        ExecutorDefaultsFactory executorDefaults41 = Defaults6.INSTANCE;
        RequestQueueDefaults queueDefaults = RequestQueueDefaultsHolder.INSTANCE;
        Provider5 jsonSource = module22.jsonSource;
        Provider5 listenerSource = module22.listenerSource;
        QueueDefaultsFactory queueDefaultsFactory = InstanceHolderRef3.INSTANCE;
        Provider5 statusSource1 = module22.statusSource;
        // providerWrapper, built just above from configSource, is read here and again by
        // requestQueueFactory.
        this.requestEngineFactory = new RequestEngineFactory(appContext24, executorDefaults41, queueDefaults, jsonSource, providerWrapper, listenerSource, queueDefaultsFactory, statusSource1);
        ExecutorDefaultsFactory executorDefaults42 = Defaults6.INSTANCE;
        Provider5 statusSource2 = module22.statusSource;
        Provider5 appContext25 = module22.appContext;
        Provider5 requestSource9 = module22.requestSource;
        // requestEngineFactory is read here and by requestTaskProvider, so both must follow its
        // assignment.
        this.requestComponentFactory = new ComponentFactory4(executorDefaults42, mixinProvider, this.requestEngineFactory, statusSource2, appContext25, requestSource9);
        this.contextWrapperSupplier = new ContextWrapperSupplier(this.clockProvider);
        UiDefaultsFactory uiDefaults = UiDefaults.INSTANCE;
        ExecutorDefaultsFactory executorDefaults43 = Defaults6.INSTANCE;
        requestTaskProvider = new RequestTaskProvider(uiDefaults, executorDefaults43, this.contextWrapperSupplier, this.requestEngineFactory);
        Provider5 appContext26 = module22.appContext;
        ExecutorDefaultsFactory executorDefaults44 = Defaults6.INSTANCE;
        Provider5 executorSource7 = module22.executorSource;
        adRequestTaskFactory = new AdRequestTaskFactory(appContext26, this.contextProvider, requestTaskProvider, executorDefaults44, executorSource7, this.constants, constantsSupplier);
        ProviderListBuilder builder = new ProviderListBuilder();
        builder.add(adRequestTaskFactory);
        // A one-entry list holding adRequestTaskFactory. taskConfig is its only reader.
        this.taskList = builder.build();
        this.utilityConfig = new UtilityConfigFactory(utilityHolder, clockStore);
        ExecutorDefaultsFactory executorDefaults45 = Defaults6.INSTANCE;
        requestConfig = DoubleCheck.provider(new RequestConfigProvider(this.compositeSupplier, executorDefaults45));
        ComponentModule module23 = this.module;
        Provider5 appContext27 = module23.appContext;
        Provider5 requestSource10 = module23.requestSource;
        Provider5 sessionSource6 = module23.sessionSource;
        // These inputs come from static ComponentModule accessors that take the module, rather
        // than from its fields.
        Provider5 workerQueue = ComponentModule.workerQueue(module23);
        Provider5 uiExecutor = ComponentModule.uiExecutor(module23);
        TimeSourceFactory timeSource5 = TimeSourceFactory.create();
        nativeAdSession = DoubleCheck.provider(new NativeAdSessionFactory(appContext27, this.contextProvider, requestSource10, sessionSource6, workerQueue, uiExecutor, timeSource5));
        this.flagsSupplier = DoubleCheck.provider(new ValueSupplier5(flags, nativeAdSession));
        // From this point on, each executor-defaults argument comes from its own
        // ExecutorDefaultsFactory.create() call instead of a read of Defaults6.INSTANCE.
        ExecutorDefaultsFactory executorDefaults46 = ExecutorDefaultsFactory.create();
        this.conditionalConfig = DoubleCheck.provider(new ConditionalConfigProvider(this.signalProvider, executorDefaults46, this.stateProvider));
        ExecutorDefaultsFactory executorDefaults47 = ExecutorDefaultsFactory.create();
        this.networkConfig = new NetworkConfigProvider(networkModule, this.combinedProvider, executorDefaults47);
        settingsConfig = new SettingsConfigSupplier(context);
        ExecutorDefaultsFactory executorDefaults48 = ExecutorDefaultsFactory.create();
        switchConfig = new SwitchConfigProvider(this.staticProvider, executorDefaults48);
        ComponentModule module24 = this.module;
        Provider5 adLoader = ComponentModule.adLoader(module24);
        Provider5 adConfig = ComponentModule.adConfig(module24);
        loaderConfigFactory = new LoaderConfigFactory(adLoader, adConfig);
        ExecutorDefaultsFactory executorDefaults49 = ExecutorDefaultsFactory.create();
        loaderConfig = DoubleCheck.provider(new LoaderConfigProvider(loaderConfigFactory, executorDefaults49));
        // The arguments 6 and 2 match six addProvider calls and two addCollectionProvider calls.
        // The collection entries are networkConfig and settingsConfig.
        SetProviderBuilder chain3 = SetProvider6.newBuilder(6, 2);
        chain3.addProvider(this.utilityConfig);
        chain3.addProvider(requestConfig);
        chain3.addProvider(this.flagsSupplier);
        chain3.addProvider(this.conditionalConfig);
        chain3.addCollectionProvider(this.networkConfig);
        chain3.addCollectionProvider(settingsConfig);
        chain3.addProvider(switchConfig);
        chain3.addProvider(loaderConfig);
        configSet = chain3.build();
        this.configSetWrapper = new ConfigSetWrapper(configSet);
        ExecutorDefaultsFactory executorDefaults50 = ExecutorDefaultsFactory.create();
        Provider5 configSetWrapper = this.configSetWrapper;
        // Passes the local alias of configSetWrapper, which refers to the same object as the
        // field. adLoaderFactory reuses that alias further down.
        this.taskConfig = new TaskConfigProvider(this.taskList, executorDefaults50, configSetWrapper);
        ComponentModule module25 = this.module;
        Provider5 adLoader1 = ComponentModule.adLoader(module25);
        Provider5 scheduler = ComponentModule.scheduler(module25);
        schedulerLoaderFactory = new SchedulerLoaderFactory(adLoader1, scheduler);
        UiDefaultsFactory uiDefaults1 = UiDefaultsFactory.create();
        ExecutorDefaultsFactory executorDefaults51 = ExecutorDefaultsFactory.create();
        // uiScheduler must be assigned before executorScheduler, which wraps it together with
        // executorProvider.
        this.uiScheduler = new UiSchedulerProvider(uiDefaults1, executorDefaults51, schedulerLoaderFactory);
        ExecutorDefaultsFactory executorDefaults52 = ExecutorDefaultsFactory.create();
        Provider5 executorProvider1 = this.executorProvider;
        this.executorScheduler = new ExecutorSchedulerProvider(executorDefaults52, this.uiScheduler, executorProvider1);
        Provider5 adLoader2 = ComponentModule.adLoader(module25);
        Provider5 scheduler1 = ComponentModule.scheduler(module25);
        schedulerConfigFactory = new SchedulerConfigFactory(adLoader2, scheduler1);
        Provider5 adLoader3 = ComponentModule.adLoader(module25);
        Provider5 clickSource = ComponentModule.clickSource(module25);
        Provider5 viewSource = ComponentModule.viewSource(module25);
        QueueDefaultsFactory queueDefaultsFactory1 = InstanceHolderRef3.create();
        ExecutorDefaultsFactory executorDefaults53 = ExecutorDefaultsFactory.create();
        RequestQueueDefaults queueDefaults1 = RequestQueueDefaultsHolder.create();
        // Seven inputs, including the shared providerWrapper and fresh queue, executor and
        // request-queue defaults.
        requestQueueFactory = new RequestQueueFactory(adLoader3, clickSource, viewSource, queueDefaultsFactory1, providerWrapper, executorDefaults53, queueDefaults1);
        UiDefaultsFactory uiDefaults2 = UiDefaultsFactory.create();
        ExecutorDefaultsFactory executorDefaults54 = ExecutorDefaultsFactory.create();
        // Combines schedulerConfigFactory and requestQueueFactory. adLoaderFactory is its only
        // reader.
        requestQueue = new RequestQueueProvider(uiDefaults2, executorDefaults54, schedulerConfigFactory, requestQueueFactory);
        Provider5 contextProvider2 = this.contextProvider;
        Provider5 metricsSource = ComponentModule.metricsSource(module25);
        Provider5 uiExecutor1 = ComponentModule.uiExecutor(module25);
        Provider5 adLoader4 = ComponentModule.adLoader(module25);
        ExecutorDefaultsFactory executorDefaults55 = ExecutorDefaultsFactory.create();
        // Depends on configSetWrapper, requestQueue and executorProvider, which ties the config
        // set and the request queue into the loader.
        adLoaderFactory = new AdLoaderFactoryProvider(configSetWrapper, requestQueue, executorProvider1, contextProvider2, metricsSource, uiExecutor1, constantsSupplier, adLoader4, executorDefaults55);
        ExecutorDefaultsFactory executorDefaults56 = ExecutorDefaultsFactory.create();
        // Takes fourteen inputs and closes the chain that getTask follows. None of the providers
        // built after this statement is passed to this factory or to any provider it was built
        // from.
        taskLoader = DoubleCheck.provider(new TaskLoaderFactory(mediationLoader, contextProvider2, executorProvider1, settingsMaps, serviceBundleSupplier, initSetProvider, emptyInstance, this.requestComponentFactory, adCoordinatorFactory, executorDefaults56, this.taskConfig, storageProvider, this.executorScheduler, adLoaderFactory));
        Provider5 combinedProvider = this.combinedProvider;
        ExecutorDefaultsFactory executorDefaults57 = ExecutorDefaultsFactory.create();
        // The network, settings, utility, status, native, storage, reward and extra providers from
        // here to the end are each built from the same few inputs as their counterparts above:
        // networkModule with combinedProvider, the context argument, utilityHolder with
        // clockStore, or compositeSupplier.
        networkBanner = new NetworkBannerProvider(networkModule, combinedProvider, executorDefaults57);
        settingsBanner = new SettingsBannerSupplier(context);
        utilityEvent = new UtilityEventFactory(utilityHolder, clockStore);
        ExecutorDefaultsFactory executorDefaults58 = ExecutorDefaultsFactory.create();
        networkEvent = new NetworkEventProvider(networkModule, combinedProvider, executorDefaults58);
        settingsEvent = new SettingsEventSupplier(context);
        emptyConfig = DoubleCheck.provider(EmptyConfigFactory.create());
        emptyConfigWrapper = new EmptyConfigWrapper(emptyConfig);
        listenerConfig = new ListenerConfigProvider(listenerBuilder);
        utilityStatus = new UtilityStatusFactory(utilityHolder, clockStore);
        ExecutorDefaultsFactory executorDefaults59 = ExecutorDefaultsFactory.create();
        requestStatus = DoubleCheck.provider(new RequestStatusProvider(this.compositeSupplier, executorDefaults59));
        ExecutorDefaultsFactory executorDefaults60 = ExecutorDefaultsFactory.create();
        networkStatus = new NetworkStatusProvider(networkModule, this.combinedProvider, executorDefaults60);
        settingsStatus = new SettingsStatusSupplier(context);
        settingsStatusListener = new SettingsStatusListener(context);
        utilityNative = new UtilityNativeFactory(utilityHolder, clockStore);
        ExecutorDefaultsFactory executorDefaults61 = ExecutorDefaultsFactory.create();
        requestNative = DoubleCheck.provider(new RequestNativeProvider(this.compositeSupplier, executorDefaults61));
        ExecutorDefaultsFactory executorDefaults62 = ExecutorDefaultsFactory.create();
        networkNative = new NetworkNativeProvider(networkModule, this.combinedProvider, executorDefaults62);
        settingsNative = new SettingsNativeSupplier(context);
        settingsNativeListener = new SettingsNativeListener(context);
        settingsNativeHandler = new SettingsNativeHandler(context);
        utilityStorage = DoubleCheck.provider(new UtilityStorageFactory(utilityHolder, clockStore));
        ExecutorDefaultsFactory executorDefaults63 = ExecutorDefaultsFactory.create();
        requestStorage = DoubleCheck.provider(new RequestStorageProvider(this.compositeSupplier, executorDefaults63));
        ExecutorDefaultsFactory executorDefaults64 = ExecutorDefaultsFactory.create();
        conditionalStorage = DoubleCheck.provider(new ConditionalStorageProvider(this.signalProvider, executorDefaults64, this.stateProvider));
        ExecutorDefaultsFactory executorDefaults65 = ExecutorDefaultsFactory.create();
        networkStorage = new NetworkStorageProvider(networkModule, this.combinedProvider, executorDefaults65);
        settingsStorage = new SettingsStorageSupplier(context);
        settingsStorageListener = new SettingsStorageListener(context);
        ExecutorDefaultsFactory executorDefaults66 = ExecutorDefaultsFactory.create();
        signalReward = DoubleCheck.provider(new SignalRewardProvider(signalSupplier, executorDefaults66));
        ExecutorDefaultsFactory executorDefaults67 = ExecutorDefaultsFactory.create();
        this.networkReward = new NetworkRewardProvider(networkModule, this.combinedProvider, executorDefaults67);
        settingsReward = new SettingsRewardSupplier(context);
        // No plain providers and two collection providers, networkReward then settingsReward,
        // matching the arguments 0 and 2.
        SetProviderBuilder rewardChain = SetProvider6.newBuilder(0, 2);
        rewardChain.addCollectionProvider(this.networkReward);
        rewardChain.addCollectionProvider(settingsReward);
        rewardSet = rewardChain.build();
        rewardSetProvider = DoubleCheck.provider(new RewardSetProvider(rewardSet));
        this.settingsExtra = new SettingsExtraSupplier(context);
        this.settingsExtraListener = new SettingsExtraListener(context);
        settingsExtraHandler = new SettingsExtraHandler(context);
        settingsExtraCollector = new SettingsExtraCollector(context);
        // One collection provider: settingsExtraCollector. The other settingsExtra providers are
        // assigned to their fields but are not added to this set.
        SetProviderBuilder extraChain = SetProvider6.newBuilder(0, 1);
        extraChain.addCollectionProvider(settingsExtraCollector);
        extraSet = extraChain.build();
        extraSetProvider = DoubleCheck.provider(new ExtraSetProvider(extraSet));
        this.settingsExtraMonitor = new SettingsExtraMonitor(context);
        settingsExtraObserver = new SettingsExtraObserver(context);
    }

    /**
     * Returns whatever taskLoader.get() yields, cast to Loader. If that object is not a Loader,
     * the cast throws ClassCastException. Because taskLoader is assigned in the constructor, a
     * call made before construction reaches that assignment would dereference null.
     */
    @Override
    public final Loader getTask() {
        return (Loader) taskLoader.get();
    }
}
