/*
 * Builds a fixed set of provider objects for one ad loader in a single constructor, then hands a
 * few of them out through the AdLoader overrides at the end. Each final field is a factory or
 * provider built from the module, the constructor arguments and fields assigned above it. Data
 * flows from ComponentModule and the session context, through signal, measurement and renderer
 * providers, into sessionProvider3, lazySetProvider and surfaceProvider, which the getters return.
 * Named providers are grouped into LinkedHashMap-backed maps by string or Task3 key, and into
 * SetProvider6 instances that each take a list of single providers and a list of collection
 * providers. The graph keeps a reference to itself, passes it to factories through contextHolder,
 * and shares it with each RenderSession that newSession creates.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Wires the providers of one ad-loading component together.
 */
public final class RenderGraph extends AdLoader {
   // Providers that CompositionRenderer reads from this graph. Nothing in this graph builds
   // them, so they stay unset until a caller sets them.
   public Provider5 additionalMaskEntries;
   public Provider5 baseClipEntries;
   public Provider5 configSource;
   public Provider5 contextSource;
   public Provider5 emptyGroupEntries;
   public Provider5 extraClipEntries;
   public Provider5 extraMaskEntries;
   public Provider5 extraShapeEntries;
   public Provider5 extraTextEntries;
   public Provider5 extraTrimPathEntries;
   public Provider5 glyphEntries;
   public Provider5 glyphGroupEntries;
   public Provider5 lastMaskEntry;
   public Provider5 maskEntries;
   public Provider5 maskEntry;
   public Provider5 matteEntries;
   public Provider5 nameSource;
   public Provider5 nodeConfig;
   public Provider5 nodeExtras;
   public Provider5 nodeOptions;
   public Provider5 pairCollector;
   public Provider5 pointEntries;
   public Provider5 rendererEntries;
   public Provider5 requestSource;
   public Provider5 rootSource;
   public Provider5 sceneEntries;
   public Provider5 sceneGroupEntries;
   public Provider5 secondaryMaskEntry;
   public Provider5 secondaryShapeEntry;
   public Provider5 secondaryTextEntry;
   public Provider5 shapeEntries;
   public Provider5 shapeEntry;
   public Provider5 tertiaryMaskEntry;
   public Provider5 textEntries;
   public Provider5 textEntry;
   public Provider5 textStyleSource;
   public Provider5 timeSource;
   public Provider5 trimPathEntries;
   public Provider5 trimPathEntry;
   public Provider5 valueSource;

   /**
    * Set by a field initializer, which runs before the constructor body, so it already refers to
    * this object when contextHolder wraps it further down. newSession passes it to each
    * RenderSession it creates.
    */
   public final RenderGraph graph = this;
   /**
    * Source of most module-level inputs the factories below read, such as the context provider,
    * shared state, executors, opt-out and inspector settings. It is also passed to each
    * RenderSession.
    */
   public final ComponentModule componentModule;
   /**
    * Session-level input. serviceSource, lazyProvider, loaderFactory, sessionNativeState and
    * several task and field factories are built from it, and getLogger reads its requestParcel.
    */
   public final SessionHolder2 context;
   /**
    * Read directly by getAdContext. It is also handed to LazySetFactory and to the many Settings*
    * factories near the end of the constructor.
    */
   public final SettingsHolder4 settings;
   /**
    * Built from context before any other provider because a large share of later factories take it
    * as an input, from renderProvider through serviceComponentsFactory.
    */
   public final DependencyProvider serviceSource;
   /**
    * Returned by getRenderer after a cast to Renderer. It is also an input to sessionProvider,
    * rendererProvider, schedulerFactory2, serviceBundleSupplier, networkProvider and
    * serviceComponentsFactory.
    */
   public final DependencyProvider surfaceProvider;
   public final DependencyProvider emptyProvider;
   public final DependencyProvider renderProvider;
   public final DependencyProvider sessionProvider;
   public final DependencyProvider settingsSource;
   public final DependencyProvider defaultsProvider;
   public final DependencyProvider requestProvider;
   public final DependencyProvider sharedProvider;
   public final DependencyProvider mapProvider;
   /**
    * Task3-keyed map with two entries, SIGNALS to sharedProvider and RENDERER to mapProvider,
    * consumed by rendererGroup.
    */
   public final DependencyProvider rendererMap;
   public final DependencyProvider rendererGroup;
   public final DependencyProvider rendererSet;
   public final DependencyProvider rendererSetProvider;
   public final DependencyProvider rendererFactory;
   public final DependencyProvider listProvider;
   public final DependencyProvider cookieProvider;
   public final DependencyProvider eventSetProvider;
   public final DependencyProvider playerInfoProvider;
   public final DependencyProvider combinedProvider;
   public final DependencyProvider recordProvider;
   public final DependencyProvider signalProvider;
   public final DependencyProvider holderProvider;
   public final DependencyProvider signalSourceProvider;
   public final DependencyProvider signalProvider2;
   /**
    * Pairs signalProvider with signalProvider2. The second of these reads optOutSettings, so
    * opt-out state reaches singleSourceProvider through this pair.
    */
   public final DependencyProvider signalPairProvider;
   public final DependencyProvider singleSourceProvider;
   /**
    * SetProvider6 with two single providers (playerInfoProvider, singleSourceProvider) and two
    * collection providers (rendererSet, recordProvider). It feeds executorProvider through
    * setProvider.
    */
   public final DependencyProvider settingsSetList;
   public final DependencyProvider setProvider;
   /**
    * Input to adProvider, appDataFactory, the RTB and third-party app-open renderers,
    * serviceBundleSupplier, providerFactory3, serviceComponentsFactory and sessionProvider3.
    */
   public final DependencyProvider executorProvider;
   public final DependencyProvider valueProvider;
   public final DependencyProvider resultAdapter;
   /**
    * String-keyed map of two entries, setAppMeasurementNPA and setInspectorServerData, that
    * rendererRegistry combines with settingsMap.
    */
   public final DependencyProvider metadataMap;
   public final DependencyProvider lazyProvider;
   public final DependencyProvider cookieStoreProvider;
   public final DependencyProvider cookieStore;
   public final DependencyProvider renderContent;
   public final DependencyProvider vertical;
   public final DependencyProvider browserConfig;
   public final DependencyProvider gesture;
   public final DependencyProvider testMode;
   /**
    * String-keyed map of seven setting providers, from setCookie to setTestMode, in insertion
    * order.
    */
   public final DependencyProvider settingsMap;
   /**
    * Joins metadataMap and settingsMap, then feeds sessionProvider3, so a new key placed in either
    * map reaches the platform renderer through here.
    */
   public final DependencyProvider rendererRegistry;
   public final DependencyProvider sessionState;
   public final DependencyProvider loaderFactory;
   public final DependencyProvider serviceBundleProvider;
   public final DependencyProvider bridgeProvider;
   public final DependencyProvider timing;
   /**
    * Wraps the AdRequest constructor argument with ofNullable. measurement and clockSignal both
    * read it.
    */
   public final DependencyProvider clock;
   /**
    * Built from requestProvider and clock. consent, configProvider6, mapProvider2,
    * messageSupplier, metadataSupplier and providerSupplier all derive from it.
    */
   public final DependencyProvider measurement;
   public final DependencyProvider consent;
   public final DependencyProvider telemetry;
   public final DependencyProvider logging;
   public final DependencyProvider events;
   public final DependencyProvider retries;
   public final DependencyProvider loader;
   public final DependencyProvider transform;
   public final DependencyProvider sessionHandler;
   public final DependencyProvider flagHandler;
   public final DependencyProvider launcher;
   public final DependencyProvider adProvider;
   public final DependencyProvider baseSignal;
   public final DependencyProvider baseSignalSet;
   public final DependencyProvider nativeState;
   public final DependencyProvider nativeStateProvider;
   public final DependencyProvider sessionNativeState;
   public final DependencyProvider nativeSignal;
   public final DependencyProvider serviceSignal;
   public final DependencyProvider nativeServiceSignal;
   public final DependencyProvider commonFactories;
   public final DependencyProvider commonSignal;
   public final DependencyProvider staticSignal;
   public final DependencyProvider lazySignal;
   public final DependencyProvider commonSetSignal;
   public final DependencyProvider sessionSource;
   public final DependencyProvider sessionSignal;
   public final DependencyProvider contextSignal;
   public final DependencyProvider launcherSignal;
   public final DependencyProvider clockSignal;
   public final DependencyProvider serviceStateSignal;
   public final DependencyProvider contextStateSignal;
   public final DependencyProvider cachedState;
   public final DependencyProvider cachedStateSignal;
   public final DependencyProvider settingsSignal;
   public final DependencyProvider deviceSignal;
   public final DependencyProvider defaultSignal;
   public final DependencyProvider appInfoSignal;
   public final DependencyProvider plainSignal;
   public final DependencyProvider browserSignal;
   public final DependencyProvider userSignal;
   public final DependencyProvider staticState;
   public final DependencyProvider compositeSignal;
   public final DependencyProvider environmentSignal;
   public final DependencyProvider nullableValueHolder;
   public final DependencyProvider nullableValueSignal;
   public final DependencyProvider defaultsSignal;
   public final DependencyProvider instanceSignal;
   public final DependencyProvider inspectorSignal;
   public final DependencyProvider requestSignal;
   public final DependencyProvider serviceSourceSignal;
   public final DependencyProvider contextExtraSignal;
   public final DependencyProvider timedSignal;
   public final DependencyProvider contextInfoSignal;
   public final DependencyProvider contextServiceSignal;
   /**
    * SetProvider6 of 35 signal providers plus baseSignalSet, consumed only by rendererProvider.
    */
   public final DependencyProvider rootProviders;
   public final DependencyProvider rendererProvider;
   public final DependencyProvider appDataFactory;
   public final DependencyProvider runtimeFactory;
   public final DependencyProvider resultProvider2;
   public final DependencyProvider singleSource2;
   /**
    * Five single providers and two collection providers that lazySetProvider combines with
    * settings.
    */
   public final DependencyProvider serviceList;
   /**
    * Returned by getCaptureRenderer and also an input to serviceBundleSupplier, so both paths
    * share this provider.
    */
   public final DependencyProvider lazySetProvider;
   public final DependencyProvider fieldProvider2;
   public final DependencyProvider placeholder;
   public final DependencyProvider requestInfoProvider;
   /**
    * Holds the graph itself. adComponentFactory, adServiceFactory and adServiceFactory2 receive
    * it, which gives those factories access back into this graph.
    */
   public final DependencyProvider contextHolder;
   public final DependencyProvider adComponentFactory;
   public final DependencyProvider fieldProvider3;
   public final DependencyProvider rendererAppOpenProvider;
   public final DependencyProvider schedulerFactory2;
   public final DependencyProvider listenerProvider;
   public final DependencyProvider serviceFactory5;
   public final DependencyProvider adServiceFactory;
   public final DependencyProvider taskSupplier;
   public final DependencyProvider emptySetSupplier;
   public final DependencyProvider serviceFactory13;
   public final DependencyProvider adServiceFactory2;
   public final DependencyProvider renderProvider3;
   /**
    * Four app-open renderer providers keyed by name, wrapped by mapSupplier for
    * serviceBundleSupplier.
    */
   public final DependencyProvider rendererMap2;
   public final DependencyProvider mapSupplier;
   public final DependencyProvider serviceBundleSupplier;
   public final DependencyProvider clockSupplier;
   public final DependencyProvider configProvider6;
   public final DependencyProvider providerList;
   public final DependencyProvider setProvider3;
   /**
    * Built from null through ofNullable and passed to PlatformRendererFactory as one of its
    * fourteen inputs.
    */
   public final DependencyProvider nullableHolder;
   public final DependencyProvider managerProvider;
   public final DependencyProvider providerWrapper;
   public final DependencyProvider requestEngineFactory;
   public final DependencyProvider componentFactory4;
   public final DependencyProvider wrapperSupplier;
   public final DependencyProvider packageInfoLoader;
   public final DependencyProvider networkProvider;
   /**
    * Wraps the single-entry Network map directly, not through ValueMap, and feeds
    * composedSupplier2.
    */
   public final DependencyProvider mapWrapper;
   public final DependencyProvider loaderConfig;
   public final DependencyProvider mapProvider2;
   public final DependencyProvider nativeAdSessionFactory;
   public final DependencyProvider valueSupplier3;
   public final DependencyProvider conditionalProvider3;
   public final DependencyProvider setProvider4;
   public final DependencyProvider finalValueSupplier;
   public final DependencyProvider resultSupplier2;
   public final DependencyProvider composedSupplier;
   /**
    * SetProvider6 of six single providers and two collection providers. It reaches
    * composedSupplier2 and serviceComponentsFactory through providedSetSupplier.
    */
   public final DependencyProvider providerSet2;
   public final DependencyProvider providerSet3;
   public final DependencyProvider providedSetSupplier;
   public final DependencyProvider composedSupplier2;
   public final DependencyProvider specHolder;
   public final DependencyProvider factoryProvider2;
   public final DependencyProvider providerFactory3;
   public final DependencyProvider schedulerProvider2;
   public final DependencyProvider serviceFactory12;
   public final DependencyProvider compositeProvider2;
   public final DependencyProvider serviceComponentsFactory;
   /**
    * Returned by getPlatformRenderer after a cast. It gathers renderer, registry, bundle,
    * component, network and spec providers from across the graph.
    */
   public final DependencyProvider sessionProvider3;
   public final DependencyProvider setProvider5;
   public final DependencyProvider emptySetSupplier3;
   public final DependencyProvider scopedResultSupplier;
   public final DependencyProvider setProvider6;
   public final DependencyProvider valueSource2;
   public final DependencyProvider taskSupplier2;
   public final DependencyProvider delegateProvider;
   public final DependencyProvider messageSupplier;
   public final DependencyProvider setProvider7;
   public final DependencyProvider fieldSupplier2;
   public final DependencyProvider classTypeProvider;
   public final DependencyProvider executorSupplier2;
   public final DependencyProvider metadataSupplier;
   public final DependencyProvider setSupplier3;
   public final DependencyProvider valueSupplier4;
   public final DependencyProvider emptySetSupplier2;
   public final DependencyProvider valueSupplier5;
   public final DependencyProvider executorSupplier3;
   public final DependencyProvider providerSupplier;
   public final DependencyProvider conditionalProvider4;
   public final DependencyProvider setProvider8;
   public final DependencyProvider valueHolder5;
   public final DependencyProvider emptySetProvider;
   public final DependencyProvider singleSource3;
   public final DependencyProvider setProvider9;
   public final DependencyProvider valueSupplier6;
   /**
    * Built with no single providers and two collection providers, setProvider9 and valueSupplier6,
    * then wrapped by setSupplierProvider.
    */
   public final DependencyProvider providerList2;
   public final DependencyProvider setSupplierProvider;
   public final DependencyProvider valueSupplier7;
   public final DependencyProvider emptySetProvider2;
   public final DependencyProvider valueSupplier8;
   public final DependencyProvider valueSupplier9;
   /**
    * Built with no single providers and one collection provider, valueSupplier9, then wrapped by
    * setProvider10.
    */
   public final DependencyProvider providerList3;
   public final DependencyProvider setProvider10;
   public final DependencyProvider emptySetSupplier4;
   public final DependencyProvider emptySetSupplier5;

   /**
    * Assigns every final field in dependency order. Java requires a blank final field read as
    * this.field inside the constructor to be definitely assigned first, so a statement cannot move
    * above any input it reads. Besides the module, settings and context, the arguments go to
    * specific factories: utilities to the native-state-backed suppliers, setFactory to the
    * flag-set factories, options to clock, nullableValue to nullableValueHolder, holder to
    * serviceBundleProvider, flags to valueSupplier3 and timingSource to timing.
    */
   public RenderGraph(ComponentModule componentModule, UtilityHolder utilities, Placeholder22 timingSource, Flags flags, SetFactory setFactory, SettingsHolder4 settings, SessionHolder2 context, Holder holder, RequestData requestData, AdRequest options, NullableValue nullableValue) {
      // Assigned before anything else because serviceSource, surfaceProvider and most factories
      // below read these three fields.
      this.componentModule = componentModule;
      this.context = context;
      this.settings = settings;
      // context is its only input. Later statements pass serviceSource to renderProvider,
      // sessionProvider, transform, nativeState and many signal factories.
      this.serviceSource = new ServiceSource(this.context);
      // surfaceSource comes from the module. Later factories read surfaceProvider as a shared
      // dependency rather than building their own.
      this.surfaceProvider = DoubleCheck.provider(new SurfaceProviderFactory(this.componentModule.surfaceSource));
      this.emptyProvider = DoubleCheck.provider(SharedHolder5.INSTANCE);
      // renderProvider must exist before sessionProvider, rendererFactory, telemetry and
      // nativeSignal, which all take it.
      this.renderProvider = DoubleCheck.provider(new RenderPipelineFactory(this.componentModule.renderConfig, this.componentModule.runtimeInfo, this.serviceSource, this.emptyProvider, CommonFactoryHolder.INSTANCE));
      // Not wrapped with DoubleCheck.provider. Its only consumer in this constructor is
      // PlatformRendererFactory, as the first input of sessionProvider3.
      this.sessionProvider = new SessionProviderFactory(this.componentModule.sessionConfig, this.componentModule.contextProvider, this.componentModule.sharedState, this.serviceSource, Defaults6.INSTANCE, CommonFactoryHolder.INSTANCE, this.surfaceProvider, this.renderProvider);
      this.settingsSource = new SettingsSourceFactory(this.componentModule.contextProvider);
      this.defaultsProvider = DoubleCheck.provider(Defaults4.SHARED);
      // The first factory to combine settingsSource with defaultsProvider. rendererGroup,
      // measurement and serviceFactory5 all read requestProvider.
      this.requestProvider = DoubleCheck.provider(new RequestProviderFactory(this.componentModule.contextProvider, this.settingsSource, this.componentModule.sharedState, RequestDefaultsFactoryHolder.INSTANCE, this.defaultsProvider));
      this.sharedProvider = DoubleCheck.provider(SignalsEntryHolder.INSTANCE);
      this.mapProvider = DoubleCheck.provider(RendererEntryHolder.INSTANCE);
      // The builder is sized for two Task3 keys. Its entries map is a LinkedHashMap, so SIGNALS,
      // added first, stays ahead of RENDERER when iterated.
      ValueMapBuilder rendererMapBuilder = ValueMap.ofSize(2);
      // The SIGNALS entry goes in through the helper, which is given the key, the provider and the
      // builder's entries map.
      MapEntries.putStageEntry(Task3.SIGNALS, "key", this.sharedProvider, "provider", rendererMapBuilder.entries, Task3.SIGNALS, this.sharedProvider);
      LinkedHashMap rendererEntries = rendererMapBuilder.entries;
      // The RENDERER entry is added by hand. Key and provider are each passed to
      // Preconditions2.checkNotNull with a label, then put into the same entries map.
      Preconditions2.checkNotNull(Task3.RENDERER, "key");
      Preconditions2.checkNotNull(this.mapProvider, "provider");
      rendererEntries.put(Task3.RENDERER, this.mapProvider);
      // The map is built only after both entries are in, and rendererGroup then pairs it with
      // requestProvider.
      this.rendererMap = rendererMapBuilder.build();
      this.rendererGroup = new RendererGroupFactory(this.requestProvider, this.rendererMap);
      this.rendererSet = DoubleCheck.provider(new RendererSetFactory(Defaults6.INSTANCE, this.rendererGroup));
      // The sizes (2, 0) mean two single providers and no collection providers, matching the two
      // adds that follow.
      SetProviderBuilder rendererSetBuilder = SetProvider6.ofSize(2, 0);
      rendererSetBuilder.providers.add(PrimaryRendererFactoryHolder.INSTANCE);
      rendererSetBuilder.providers.add(SecondaryRendererFactoryHolder.INSTANCE);
      this.rendererSetProvider = rendererSetBuilder.build();
      // rendererFactory combines the render pipeline, the two-renderer set and the native bridge.
      // playerInfoProvider is built on top of it.
      this.rendererFactory = DoubleCheck.provider(new RendererBuilderFactory(this.renderProvider, this.rendererSetProvider, this.componentModule.nativeBridge));
      // One single provider and an empty collection list give listProvider just
      // SharedInstances3.instance. Collections.emptyList is immutable, so nothing can be added to
      // listCollections later.
      ArrayList listEntries = new ArrayList<>(1);
      List listCollections = Collections.emptyList();
      listEntries.add(SharedInstances3.instance);
      this.listProvider = new SetProvider6(listEntries, listCollections);
      // The cookie and event-set providers must exist before playerInfoProvider, which takes
      // eventSetProvider.
      this.cookieProvider = DoubleCheck.provider(new CookieProviderFactory(this.defaultsProvider));
      this.eventSetProvider = DoubleCheck.provider(new EventSetFactory(this.listProvider, this.cookieProvider));
      this.playerInfoProvider = DoubleCheck.provider(new PlayerInfoFactory(this.rendererFactory, Defaults6.INSTANCE, this.eventSetProvider));
      // combinedProvider, paired with setFactory, backs recordProvider, retries and every
      // *FlagSetFactory built later in this constructor.
      this.combinedProvider = DoubleCheck.provider(new CombinedProviderFactory(this.componentModule.flagStore, this.componentModule.sessionConfig));
      this.recordProvider = new RecordFactory(setFactory, this.combinedProvider, Defaults6.INSTANCE);
      this.signalProvider = DoubleCheck.provider(SignalDefaultsHolder.INSTANCE);
      this.holderProvider = new HolderProviderFactory(this.componentModule.contextProvider);
      // holderProvider and signalConfig make signalSourceProvider. runtimeFactory also reads this
      // provider directly, not only through signalPairProvider.
      this.signalSourceProvider = new SignalSourceFactory(this.holderProvider, this.componentModule.signalConfig);
      this.signalProvider2 = new SecondarySignalFactory(this.signalSourceProvider, this.componentModule.optOutSettings);
      this.signalPairProvider = new SignalPairFactory(this.signalProvider, this.signalProvider2);
      this.singleSourceProvider = DoubleCheck.provider(new SingleSourceFactory(this.signalPairProvider, Defaults6.INSTANCE));
      // The adds alternate between the two lists, but each list keeps its own order: entries hold
      // playerInfoProvider then singleSourceProvider, and collections hold rendererSet then
      // recordProvider.
      ArrayList settingsEntries = new ArrayList<>(2);
      ArrayList settingsCollections = new ArrayList<>(2);
      settingsCollections.add(this.rendererSet);
      settingsEntries.add(this.playerInfoProvider);
      settingsCollections.add(this.recordProvider);
      settingsEntries.add(this.singleSourceProvider);
      this.settingsSetList = new SetProvider6(settingsEntries, settingsCollections);
      this.setProvider = new SetProviderFactory(this.settingsSetList);
      // Built only after settingsSetList, because its set input wraps that list through
      // setProvider.
      this.executorProvider = DoubleCheck.provider(new RendererExecutorFactory(Defaults6.INSTANCE, this.componentModule.sharedExecutor, this.setProvider));
      this.valueProvider = new AppMeasurementNpaFactory(this.componentModule.npaSetting);
      this.resultAdapter = new InspectorServerDataFactory(this.componentModule.inspectorSettings);
      // mapCapacity(2) sizes the LinkedHashMap for exactly the two named entries added next.
      LinkedHashMap metadataEntries = new LinkedHashMap<>(Preconditions2.mapCapacity(2));
      MapEntries.putNamedEntry("setAppMeasurementNPA", "key", this.valueProvider, "provider", metadataEntries, "setAppMeasurementNPA", this.valueProvider);
      // The last entry of each named map is checked and put by hand, the same way as the RENDERER
      // entry above.
      Preconditions2.checkNotNull("setInspectorServerData", "key");
      Preconditions2.checkNotNull(this.resultAdapter, "provider");
      metadataEntries.put("setInspectorServerData", this.resultAdapter);
      this.metadataMap = new ValueMap(metadataEntries);
      // lazyProvider combines context with the module's context provider. Cookie settings, the
      // launcher, adProvider, several signals and the app-open factories all read it.
      this.lazyProvider = DoubleCheck.provider(new LazyProviderFactory(this.context, this.componentModule.contextProvider));
      this.cookieStoreProvider = new CookieSettingFactory(this.lazyProvider);
      this.cookieStore = new RenderInBrowserFactory(this.componentModule.browserSetting);
      this.renderContent = DoubleCheck.provider(new ContentUrlOptOutFactory(this.componentModule.optOutSettings));
      this.vertical = new ContentVerticalOptOutFactory(this.componentModule.optOutSettings);
      this.browserConfig = new ConsentConfigFactory(this.componentModule.contextProvider);
      this.gesture = new InspectorGestureFactory(this.componentModule.inspectorSettings);
      this.testMode = new TestModeFactory(this.componentModule.inspectorSettings);
      // Sized with mapCapacity(7) for the seven named entries below. LinkedHashMap keeps them in
      // the order setCookie, setRenderInBrowser, contentUrlOptedOutSetting,
      // contentVerticalOptedOutSetting, setAppMeasurementConsentConfig, setInspectorGesture,
      // setTestMode.
      LinkedHashMap settingEntries = new LinkedHashMap<>(Preconditions2.mapCapacity(7));
      MapEntries.putNamedEntry("setCookie", "key", this.cookieStoreProvider, "provider", settingEntries, "setCookie", this.cookieStoreProvider);
      MapEntries.putNamedEntry("setRenderInBrowser", "key", this.cookieStore, "provider", settingEntries, "setRenderInBrowser", this.cookieStore);
      MapEntries.putNamedEntry("contentUrlOptedOutSetting", "key", this.renderContent, "provider", settingEntries, "contentUrlOptedOutSetting", this.renderContent);
      MapEntries.putNamedEntry("contentVerticalOptedOutSetting", "key", this.vertical, "provider", settingEntries, "contentVerticalOptedOutSetting", this.vertical);
      MapEntries.putNamedEntry("setAppMeasurementConsentConfig", "key", this.browserConfig, "provider", settingEntries, "setAppMeasurementConsentConfig", this.browserConfig);
      MapEntries.putNamedEntry("setInspectorGesture", "key", this.gesture, "provider", settingEntries, "setInspectorGesture", this.gesture);
      Preconditions2.checkNotNull("setTestMode", "key");
      Preconditions2.checkNotNull(this.testMode, "provider");
      settingEntries.put("setTestMode", this.testMode);
      this.settingsMap = new ValueMap(settingEntries);
      // The registry receives both maps only after each has been built. An entry added to either
      // map after this line would not reach it.
      this.rendererRegistry = new RendererRegistryFactory(this.metadataMap, this.settingsMap);
      // sessionState draws on four module stores and logs. serviceBundleProvider consumes it
      // together with loaderFactory and the caller's holder.
      this.sessionState = new SessionStateFactory(this.componentModule.sessionStore, this.componentModule.sessionHistory, this.componentModule.sessionCounter, this.componentModule.eventLog);
      this.loaderFactory = DoubleCheck.provider(new LoaderProviderFactory(this.context, this.emptyProvider));
      this.serviceBundleProvider = DoubleCheck.provider(new NativeServiceBundleFactory(holder, this.componentModule.nativeBridge, this.sessionState, this.loaderFactory, this.componentModule.bundleConfig));
      this.bridgeProvider = DoubleCheck.provider(new BridgeFactory(this.componentModule.contextProvider, this.componentModule.runtimeInfo));
      // timing pairs the caller's timingSource with bridgeProvider and is the first single
      // provider in serviceList.
      this.timing = new TimingFactory(timingSource, this.bridgeProvider);
      // ofNullable accepts a null AdRequest here, so clock and everything built from it must
      // tolerate an empty holder.
      this.clock = NullableHolder.ofNullable(options);
      this.measurement = DoubleCheck.provider(new MeasurementFactory(this.requestProvider, this.clock));
      this.consent = DoubleCheck.provider(new ConsentFactory(this.measurement, Defaults6.INSTANCE));
      // telemetry and logging are each read by events, conditionalProvider3 and
      // conditionalProvider4, so all three share them.
      this.telemetry = DoubleCheck.provider(new TelemetryFactory(this.renderProvider, this.componentModule.renderConfig));
      this.logging = DoubleCheck.provider(new LoggingFactory(this.cookieProvider, this.componentModule.eventLog, this.componentModule.runtimeInfo));
      this.events = DoubleCheck.provider(new EventsFactory(this.telemetry, Defaults6.INSTANCE, this.logging));
      // retries and loader become collection providers of serviceList, not single entries.
      this.retries = new RetriesFactory(setFactory, this.combinedProvider, Defaults6.INSTANCE);
      this.loader = new SettingsLoaderFactory(this.settings);
      // transform feeds both sessionHandler and resultSupplier2.
      this.transform = DoubleCheck.provider(new TransformFactory(this.componentModule.inspectorSettings, this.serviceSource, this.emptyProvider));
      this.sessionHandler = new SessionHandlerFactory(this.transform, Defaults6.INSTANCE);
      // flagHandler is built before launcher, launcherSignal and appDataFactory, which all take
      // it.
      this.flagHandler = new FlagHandlerFactory(this.lazyProvider);
      this.launcher = DoubleCheck.provider(new LauncherFactory(this.lazyProvider, this.flagHandler));
      this.adProvider = DoubleCheck.provider(new AdProviderFactory(this.executorProvider, this.lazyProvider));
      this.baseSignal = new BaseSignalFactory(Defaults6.INSTANCE);
      // baseSignalSet is the only collection provider of rootProviders. The other signals are
      // single providers.
      this.baseSignalSet = new BaseSignalSetFactory(this.baseSignal, this.componentModule.sharedExecutor);
      // nativeState must exist before nativeStateProvider. Every utilities-based supplier later in
      // the constructor reads nativeStateProvider.
      this.nativeState = DoubleCheck.provider(new NativeStateFactory(this.componentModule.nativeBridge, this.componentModule.runtimeInfo, this.serviceSource));
      this.nativeStateProvider = DoubleCheck.provider(new NativeStateProviderFactory(this.componentModule.nativeBridge, this.nativeState));
      this.sessionNativeState = new SessionNativeStateFactory(this.context, this.nativeStateProvider);
      this.nativeSignal = new NativeSignalFactory(this.sessionNativeState, this.componentModule.nativeConfig, this.nativeStateProvider, this.bridgeProvider, this.serviceSource, this.renderProvider);
      this.serviceSignal = new ServiceSignalFactory(this.componentModule.moduleSignal, this.serviceSource, this.componentModule.contextProvider, this.componentModule.userInfo);
      this.nativeServiceSignal = new NativeServiceSignalFactory(this.componentModule.nativeBridge, this.serviceSource);
      // commonFactories holds only CommonFactoryHolder.INSTANCE, with an immutable empty
      // collection list. commonSignal and commonSetSignal both read it.
      ArrayList commonEntries = new ArrayList<>(1);
      List commonCollections = Collections.emptyList();
      commonEntries.add(CommonFactoryHolder.INSTANCE);
      this.commonFactories = new SetProvider6(commonEntries, commonCollections);
      this.commonSignal = new CommonSignalFactory(Defaults6.INSTANCE, this.componentModule.contextProvider, this.commonFactories);
      this.staticSignal = new StaticSignalFactory(Defaults6.INSTANCE, this.componentModule.staticConfig, this.componentModule.transientState, this.componentModule.buildInfo);
      this.lazySignal = new LazySignalFactory(this.lazyProvider, Defaults6.INSTANCE);
      this.commonSetSignal = new CommonSetSignalFactory(this.commonFactories);
      this.sessionSource = new SessionSourceFactory(this.context);
      this.sessionSignal = new SessionSignalFactory(Defaults6.INSTANCE, this.sessionSource);
      this.contextSignal = new ContextSignalFactory(this.componentModule.contextProvider, Defaults6.INSTANCE);
      this.launcherSignal = new LauncherSignalFactory(this.flagHandler, this.launcher);
      // clockSignal reads the same nullable AdRequest holder as measurement.
      this.clockSignal = new ClockSignalFactory(this.clock);
      this.serviceStateSignal = new ServiceStateSignalFactory(Defaults6.INSTANCE, this.serviceSource, this.componentModule.sharedState, this.componentModule.runtimeInfo);
      this.contextStateSignal = new ContextStateSignalFactory(Defaults6.INSTANCE, this.componentModule.contextProvider);
      this.cachedState = DoubleCheck.provider(new CachedStateFactory(this.componentModule.taskQueue, this.componentModule.contextProvider, Defaults6.INSTANCE));
      this.cachedStateSignal = new CachedStateSignalFactory(this.cachedState, Defaults6.INSTANCE);
      this.settingsSignal = new SettingsSignalFactory(Defaults6.INSTANCE, this.componentModule.contextProvider, this.componentModule.sharedState);
      this.deviceSignal = new DeviceSignalFactory(Defaults6.INSTANCE, this.componentModule.contextProvider);
      this.defaultSignal = new DefaultSignalFactory(Defaults6.INSTANCE);
      this.appInfoSignal = new AppInfoSignalFactory(this.componentModule.appInfo, Defaults6.INSTANCE, this.componentModule.contextProvider);
      this.plainSignal = new PlainSignalFactory(Defaults6.INSTANCE);
      this.browserSignal = new BrowserSignalFactory(Defaults6.INSTANCE, this.componentModule.browserSetting);
      this.userSignal = new UserSignalFactory(Defaults6.INSTANCE, this.componentModule.userInfo);
      // staticState is shared by compositeSignal and fieldProvider3.
      this.staticState = DoubleCheck.provider(new StaticStateFactory(this.componentModule.staticConfig));
      this.compositeSignal = new CompositeSignalFactory(Defaults6.INSTANCE, this.componentModule.sharedExecutor, CommonFactoryHolder.INSTANCE, this.componentModule.errorHandler, this.lazyProvider, this.serviceSource, this.staticState, this.componentModule.staticConfig, this.componentModule.retryPolicy);
      this.environmentSignal = new EnvironmentSignalFactory(Defaults6.INSTANCE, this.componentModule.contextProvider);
      // The caller's nullableValue may be null. ofNullable wraps it for nullableValueSignal.
      this.nullableValueHolder = NullableHolder.ofNullable(nullableValue);
      this.nullableValueSignal = new NullableValueSignalFactory(this.nullableValueHolder);
      this.defaultsSignal = new DefaultsSignalFactory(this.defaultsProvider, this.emptyProvider);
      this.instanceSignal = new InstanceSignalFactory(Defaults6.INSTANCE, this.componentModule.instanceInfo, this.serviceSource, CommonFactoryHolder.INSTANCE);
      this.inspectorSignal = new InspectorSignalFactory(Defaults6.INSTANCE, this.componentModule.inspectorSettings);
      this.requestSignal = new RequestSignalFactory(Defaults6.INSTANCE, this.componentModule.sharedExecutor, CommonFactoryHolder.INSTANCE, this.lazyProvider, this.serviceSource, this.componentModule.sessionConfig);
      this.serviceSourceSignal = new ServiceSourceSignalFactory(Defaults6.INSTANCE, this.serviceSource);
      this.contextExtraSignal = new ContextExtraSignalFactory(this.componentModule.contextProvider, this.componentModule.userInfo, this.componentModule.sharedExecutor, Defaults6.INSTANCE);
      this.timedSignal = new TimedSignalFactory(Defaults6.INSTANCE, this.serviceSource, this.componentModule.timer);
      this.contextInfoSignal = new ContextInfoSignalFactory(this.componentModule.contextProvider);
      this.contextServiceSignal = new ContextServiceSignalFactory(this.componentModule.contextProvider, Defaults6.INSTANCE, this.serviceSource);
      // 35 matches the single providers added below: 33 signal fields built above plus
      // componentModule.moduleSignal and moduleExtraSignal. rootCollections holds only
      // baseSignalSet.
      List rootEntries = new ArrayList<>(35);
      List rootCollections = new ArrayList<>(1);
      rootCollections.add(this.baseSignalSet);
      rootEntries.add(this.nativeSignal);
      rootEntries.add(this.serviceSignal);
      rootEntries.add(this.nativeServiceSignal);
      rootEntries.add(this.commonSignal);
      rootEntries.add(this.staticSignal);
      rootEntries.add(this.lazySignal);
      rootEntries.add(this.commonSetSignal);
      rootEntries.add(this.sessionSignal);
      rootEntries.add(this.contextSignal);
      rootEntries.add(this.launcherSignal);
      rootEntries.add(this.clockSignal);
      rootEntries.add(this.serviceStateSignal);
      rootEntries.add(this.contextStateSignal);
      rootEntries.add(this.cachedStateSignal);
      rootEntries.add(this.settingsSignal);
      // The module's own signal providers sit between built ones, and the list keeps the order
      // written here.
      rootEntries.add(this.componentModule.moduleSignal);
      rootEntries.add(this.deviceSignal);
      rootEntries.add(this.componentModule.moduleExtraSignal);
      rootEntries.add(this.defaultSignal);
      rootEntries.add(this.appInfoSignal);
      rootEntries.add(this.plainSignal);
      rootEntries.add(this.browserSignal);
      rootEntries.add(this.userSignal);
      rootEntries.add(this.compositeSignal);
      rootEntries.add(this.environmentSignal);
      rootEntries.add(this.nullableValueSignal);
      rootEntries.add(this.defaultsSignal);
      rootEntries.add(this.instanceSignal);
      rootEntries.add(this.inspectorSignal);
      rootEntries.add(this.requestSignal);
      rootEntries.add(this.serviceSourceSignal);
      rootEntries.add(this.contextExtraSignal);
      rootEntries.add(this.timedSignal);
      rootEntries.add(this.contextInfoSignal);
      rootEntries.add(this.contextServiceSignal);
      this.rootProviders = new SetProvider6(rootEntries, rootCollections);
      // rendererProvider needs rootProviders, so every signal above must be built before this
      // line.
      this.rendererProvider = new RendererProviderFactory(this.componentModule.contextProvider, Defaults6.INSTANCE, this.rootProviders, this.surfaceProvider, this.componentModule.sessionCounter);
      // appDataFactory takes eleven inputs, among them rendererProvider, launcher, adProvider and
      // executorProvider. runtimeFactory and sessionProvider3 both read it.
      this.appDataFactory = new AppDataProviderFactory(this.executorProvider, this.componentModule.sharedState, this.flagHandler, this.settingsSource, AppDataDefaultsFactoryHolder.INSTANCE, this.launcher, this.adProvider, this.componentModule.optOutSettings, this.defaultsProvider, this.rendererProvider, this.serviceSource);
      this.runtimeFactory = new RuntimeProviderFactory(this.componentModule.contextProvider, this.appDataFactory, this.signalProvider, this.signalSourceProvider, this.componentModule.optOutSettings);
      // resultProvider2 feeds singleSource2 here and singleSource3 near the end of the
      // constructor.
      this.resultProvider2 = DoubleCheck.provider(new ResultProviderFactory(this.runtimeFactory, this.componentModule.optOutSettings));
      this.singleSource2 = DoubleCheck.provider(new SecondarySingleSourceFactory(this.resultProvider2, Defaults6.INSTANCE));
      // Five single providers (timing, consent, events, sessionHandler, singleSource2) and two
      // collection providers (retries, loader) match the capacities 5 and 2.
      List serviceEntries = new ArrayList<>(5);
      List serviceCollections = new ArrayList<>(2);
      serviceEntries.add(this.timing);
      serviceEntries.add(this.consent);
      serviceEntries.add(this.events);
      serviceCollections.add(this.retries);
      serviceCollections.add(this.loader);
      serviceEntries.add(this.sessionHandler);
      serviceEntries.add(this.singleSource2);
      this.serviceList = new SetProvider6(serviceEntries, serviceCollections);
      // settings and serviceList together give the provider that getCaptureRenderer returns.
      this.lazySetProvider = DoubleCheck.provider(new LazySetFactory(this.settings, this.serviceList));
      this.fieldProvider2 = new SessionFieldFactory(this.context);
      this.placeholder = DoubleCheck.provider(PlaceholderHolder.INSTANCE);
      // requestInfoProvider joins the native service bundle, session native state, placeholder and
      // task queue, and goes to serviceBundleSupplier.
      this.requestInfoProvider = DoubleCheck.provider(new RequestInfoFactory(this.serviceBundleProvider, this.componentModule.sharedState, this.sessionNativeState, this.componentModule.nativeConfig, this.lazyProvider, this.fieldProvider2, this.placeholder, this.componentModule.nativeBridge, this.componentModule.taskQueue));
      // of, not ofNullable, is used because this.graph is this object and so is already set here.
      this.contextHolder = NullableHolder.of(this.graph);
      this.adComponentFactory = new AdComponentProviderFactory(this.lazyProvider, this.contextHolder);
      this.fieldProvider3 = new StaticFieldFactory(this.staticState);
      // RTB app-open renderer, built from executorProvider, appOpenConfig, adComponentFactory and
      // staticState through fieldProvider3.
      this.rendererAppOpenProvider = new RtbAppOpenRendererFactory(this.executorProvider, this.componentModule.appOpenConfig, this.adComponentFactory, this.fieldProvider3);
      this.schedulerFactory2 = DoubleCheck.provider(new SurfaceSchedulerFactory(this.componentModule.contextProvider, this.componentModule.sharedExecutor, this.componentModule.schedulerConfig, this.surfaceProvider));
      this.listenerProvider = new ListenerFactory(this.componentModule.listenerRegistry);
      // serviceFactory5 needs schedulerFactory2 and listenerProvider, so both are built just above
      // it. It then feeds the first-party app-open renderer.
      this.serviceFactory5 = DoubleCheck.provider(new AppOpenServiceFactory(SharedInstances.instance, this.lazyProvider, this.componentModule.taskQueue, this.schedulerFactory2, this.componentModule.sharedState, this.componentModule.serviceRegistry, this.requestProvider, this.listenerProvider));
      this.adServiceFactory = new FirstPartyAppOpenRendererFactory(this.contextHolder, this.lazyProvider, this.componentModule.adServiceConfig, this.serviceFactory5, this.serviceSource, this.componentModule.sharedState, AdServiceDefaultsFactoryHolder.INSTANCE);
      this.taskSupplier = new TaskContextFactory(this.context);
      this.emptySetSupplier = new SettingsEmptySetFactory(this.settings);
      // The recursive app-open renderer reuses serviceBundleProvider and loaderFactory alongside
      // the session config.
      this.serviceFactory13 = new RecursiveAppOpenRendererFactory(this.componentModule.sessionConfig, this.taskSupplier, this.emptySetSupplier, this.serviceBundleProvider, this.loaderFactory);
      this.adServiceFactory2 = new AdServiceProviderFactory(this.lazyProvider, this.contextHolder, Defaults6.INSTANCE);
      this.renderProvider3 = new ThirdPartyAppOpenRendererFactory(this.executorProvider, this.componentModule.appOpenConfig, this.componentModule.thirdPartyConfig, this.adServiceFactory2);
      // Sized for the four app-open renderer keys: Rtb, FirstParty, Recursive and ThirdParty, in
      // that insertion order.
      LinkedHashMap appOpenEntries = new LinkedHashMap<>(Preconditions2.mapCapacity(4));
      MapEntries.putNamedEntry("RtbRendererAppOpenInterstitial", "key", this.rendererAppOpenProvider, "provider", appOpenEntries, "RtbRendererAppOpenInterstitial", this.rendererAppOpenProvider);
      MapEntries.putNamedEntry("FirstPartyRendererAppOpenInterstitial", "key", this.adServiceFactory, "provider", appOpenEntries, "FirstPartyRendererAppOpenInterstitial", this.adServiceFactory);
      MapEntries.putNamedEntry("RecursiveRendererAppOpenInterstitial", "key", this.serviceFactory13, "provider", appOpenEntries, "RecursiveRendererAppOpenInterstitial", this.serviceFactory13);
      Preconditions2.checkNotNull("ThirdPartyRendererAppOpenInterstitial", "key");
      Preconditions2.checkNotNull(this.renderProvider3, "provider");
      appOpenEntries.put("ThirdPartyRendererAppOpenInterstitial", this.renderProvider3);
      this.rendererMap2 = new ValueMap(appOpenEntries);
      this.mapSupplier = DoubleCheck.provider(new RendererMapFactory(this.rendererMap2));
      // serviceBundleSupplier collects eleven inputs, among them lazySetProvider,
      // requestInfoProvider and mapSupplier. Only sessionProvider3 reads it.
      this.serviceBundleSupplier = new ServiceBundleSupplierFactory(this.componentModule.contextProvider, this.executorProvider, this.serviceBundleProvider, this.lazySetProvider, this.requestInfoProvider, this.componentModule.bundleConfig, this.mapSupplier, Defaults6.INSTANCE, this.componentModule.sharedExecutor, this.loaderFactory, this.surfaceProvider);
      this.clockSupplier = new ClockSupplierFactory(utilities, this.nativeStateProvider);
      this.configProvider6 = DoubleCheck.provider(new MeasurementConfigFactory(this.measurement, Defaults6.INSTANCE));
      // Two single providers and an immutable empty collection list give providerList, which
      // setProvider3 wraps for sessionProvider3.
      List bundleEntries = new ArrayList<>(2);
      List bundleCollections = Collections.emptyList();
      bundleEntries.add(this.clockSupplier);
      bundleEntries.add(this.configProvider6);
      this.providerList = new SetProvider6(bundleEntries, bundleCollections);
      this.setProvider3 = DoubleCheck.provider(new ProviderListSetFactory(this.providerList));
      this.nullableHolder = NullableHolder.ofNullable((Object)null);
      this.managerProvider = new ManagerFactory(this.componentModule.contextProvider);
      this.providerWrapper = new ProviderWrapperFactory(this.componentModule.wrapperConfig);
      // requestEngineFactory is shared by componentFactory4 and packageInfoLoader, and both reach
      // networkProvider or sessionProvider3.
      this.requestEngineFactory = new RequestEngineProviderFactory(this.componentModule.contextProvider, Defaults6.INSTANCE, EngineOptionsFactoryHolder.INSTANCE, this.componentModule.engineSource, this.providerWrapper, this.componentModule.engineSettings, EngineConfigFactoryHolder.INSTANCE, this.componentModule.surfaceSource);
      this.componentFactory4 = new ComponentProviderFactory(Defaults6.INSTANCE, this.managerProvider, this.requestEngineFactory, this.componentModule.surfaceSource, this.componentModule.contextProvider, this.componentModule.sharedState);
      this.wrapperSupplier = new WrapperFactory(this.lazyProvider);
      this.packageInfoLoader = new PackageInfoLoaderFactory(LoaderDefaultsFactoryHolder.INSTANCE, Defaults6.INSTANCE, this.wrapperSupplier, this.requestEngineFactory);
      this.networkProvider = new NetworkProviderFactory(this.componentModule.contextProvider, this.serviceSource, this.packageInfoLoader, Defaults6.INSTANCE, this.componentModule.sharedExecutor, this.signalProvider, this.surfaceProvider);
      // mapCapacity(1) for the single Network entry, put by hand after the two null checks.
      LinkedHashMap networkEntries = new LinkedHashMap<>(Preconditions2.mapCapacity(1));
      Preconditions2.checkNotNull("Network", "key");
      Preconditions2.checkNotNull(this.networkProvider, "provider");
      networkEntries.put("Network", this.networkProvider);
      this.mapWrapper = new MapWrapper(networkEntries);
      this.loaderConfig = new LoaderConfigFactory(utilities, this.nativeStateProvider);
      this.mapProvider2 = DoubleCheck.provider(new MeasurementMapFactory(this.measurement, Defaults6.INSTANCE));
      this.nativeAdSessionFactory = DoubleCheck.provider(new NativeAdSessionProviderFactory(this.componentModule.contextProvider, this.serviceSource, this.componentModule.sharedState, this.componentModule.optOutSettings, this.componentModule.transientState, this.componentModule.surfaceSource, CommonFactoryHolder.INSTANCE));
      this.valueSupplier3 = DoubleCheck.provider(new FlagsValueFactory(flags, this.nativeAdSessionFactory));
      this.conditionalProvider3 = DoubleCheck.provider(new ConditionalFactory(this.telemetry, Defaults6.INSTANCE, this.logging));
      this.setProvider4 = new SessionFlagSetFactory(setFactory, this.combinedProvider, Defaults6.INSTANCE);
      this.finalValueSupplier = new SettingsFinalValueFactory(this.settings);
      this.resultSupplier2 = new TransformResultFactory(this.transform, Defaults6.INSTANCE);
      this.composedSupplier = new ComposedSupplierFactory(this.componentModule.contextProvider, this.componentModule.appInfo);
      this.providerSet2 = DoubleCheck.provider(new ComposedSetFactory(this.composedSupplier, Defaults6.INSTANCE));
      // Capacities 6 and 2 match the six single providers and two collection providers
      // (setProvider4, finalValueSupplier) added below.
      List setEntries = new ArrayList<>(6);
      List setCollections = new ArrayList<>(2);
      setEntries.add(this.loaderConfig);
      setEntries.add(this.mapProvider2);
      setEntries.add(this.valueSupplier3);
      setEntries.add(this.conditionalProvider3);
      setCollections.add(this.setProvider4);
      setCollections.add(this.finalValueSupplier);
      setEntries.add(this.resultSupplier2);
      setEntries.add(this.providerSet2);
      this.providerSet3 = new SetProvider6(setEntries, setCollections);
      this.providedSetSupplier = new ProvidedSetFactory(this.providerSet3);
      // composedSupplier2 combines the Network map with providedSetSupplier and is one input of
      // sessionProvider3.
      this.composedSupplier2 = new NetworkComposerFactory(this.mapWrapper, Defaults6.INSTANCE, this.providedSetSupplier);
      // getNetworkStack is called again for each factory that needs it, here and in the three spec
      // factories below.
      this.specHolder = new SpecFactory(ComponentModule.getNetworkStack(this.componentModule), ComponentModule.getSpecSource(this.componentModule));
      this.factoryProvider2 = new SpecWrapperFactory(LoaderDefaultsFactory.create(), DefaultsFactory.create(), this.specHolder);
      this.providerFactory3 = new SpecProviderFactory(DefaultsFactory.create(), this.factoryProvider2, this.executorProvider);
      this.schedulerProvider2 = new SchedulerSpecFactory(ComponentModule.getNetworkStack(this.componentModule), ComponentModule.getSpecSource(this.componentModule));
      this.serviceFactory12 = new ServiceEngineFactory(ComponentModule.getNetworkStack(this.componentModule), ComponentModule.getEngineClock(this.componentModule), ComponentModule.getEngineStore(this.componentModule), EngineConfigFactoryHolder.instance(), this.providerWrapper, DefaultsFactory.create(), EngineOptionsFactoryHolder.instance());
      this.compositeProvider2 = new CompositeSpecFactory(LoaderDefaultsFactory.create(), DefaultsFactory.create(), this.schedulerProvider2, this.serviceFactory12);
      // serviceComponentsFactory shares providedSetSupplier with composedSupplier2, so
      // providerSet3 reaches sessionProvider3 by two routes.
      this.serviceComponentsFactory = new ServiceComponentsProviderFactory(this.providedSetSupplier, this.compositeProvider2, this.executorProvider, this.serviceSource, ComponentModule.getComponentConfig(this.componentModule), ComponentModule.getComponentStore(this.componentModule), this.surfaceProvider, ComponentModule.getNetworkStack(this.componentModule), DefaultsFactory.create());
      // Built last among the renderer pieces because it takes fourteen inputs from across the
      // graph, including sessionProvider, rendererRegistry, serviceBundleSupplier and
      // serviceComponentsFactory.
      this.sessionProvider3 = DoubleCheck.provider(new PlatformRendererFactory(this.sessionProvider, this.serviceSource, this.executorProvider, this.rendererRegistry, this.serviceBundleSupplier, this.setProvider3, this.nullableHolder, this.componentFactory4, this.appDataFactory, DefaultsFactory.create(), this.composedSupplier2, this.loaderFactory, this.providerFactory3, this.serviceComponentsFactory));
      // The remaining statements build settings-, measurement-, utilities- and flag-based
      // suppliers. Each *FlagSetFactory reuses setFactory and combinedProvider.
      this.setProvider5 = new ScopedFlagSetFactory(setFactory, this.combinedProvider, DefaultsFactory.create());
      this.emptySetSupplier3 = new SettingsScopeFactory(this.settings);
      this.scopedResultSupplier = new ScopedResultFactory(utilities, this.nativeStateProvider);
      this.setProvider6 = new ExtraFlagSetFactory(setFactory, this.combinedProvider, DefaultsFactory.create());
      this.valueSource2 = new SettingsSourceValueFactory(this.settings);
      this.taskSupplier2 = new SessionTaskFactory(this.context);
      this.delegateProvider = new DelegateFactory(utilities, this.nativeStateProvider);
      this.messageSupplier = DoubleCheck.provider(new MeasurementMessageFactory(this.measurement, DefaultsFactory.create()));
      this.setProvider7 = new TaskFlagSetFactory(setFactory, this.combinedProvider, DefaultsFactory.create());
      this.fieldSupplier2 = new SettingsFieldFactory(this.settings);
      this.classTypeProvider = new SettingsClassTypeFactory(this.settings);
      this.executorSupplier2 = new UtilityExecutorFactory(utilities, this.nativeStateProvider);
      this.metadataSupplier = DoubleCheck.provider(new MeasurementMetadataFactory(this.measurement, DefaultsFactory.create()));
      this.setSupplier3 = new MetadataFlagSetFactory(setFactory, this.combinedProvider, DefaultsFactory.create());
      this.valueSupplier4 = new SettingsValueFactory(this.settings);
      this.emptySetSupplier2 = new SettingsDefaultSetFactory(this.settings);
      this.valueSupplier5 = new SettingsOptionFactory(this.settings);
      this.executorSupplier3 = DoubleCheck.provider(new UtilityExecutorProviderFactory(utilities, this.nativeStateProvider));
      this.providerSupplier = DoubleCheck.provider(new MeasurementProviderFactory(this.measurement, DefaultsFactory.create()));
      this.conditionalProvider4 = DoubleCheck.provider(new SecondaryConditionalFactory(this.telemetry, DefaultsFactory.create(), this.logging));
      this.setProvider8 = new ConditionalFlagSetFactory(setFactory, this.combinedProvider, DefaultsFactory.create());
      this.valueHolder5 = new SettingsHolderFactory(this.settings);
      this.emptySetProvider = new SettingsEventSetFactory(this.settings);
      // singleSource3 is a second consumer of resultProvider2, next to singleSource2 in
      // serviceList.
      this.singleSource3 = DoubleCheck.provider(new TertiarySingleSourceFactory(this.resultProvider2, DefaultsFactory.create()));
      this.setProvider9 = new SourceFlagSetFactory(setFactory, this.combinedProvider, DefaultsFactory.create());
      this.valueSupplier6 = new SettingsListFactory(this.settings);
      // Sizes (0, 2): no single providers and two collection providers, matching the two
      // addCollectionProvider calls.
      SetProviderBuilder flagSetBuilder = SetProvider6.ofSize(0, 2);
      flagSetBuilder.addCollectionProvider(this.setProvider9);
      flagSetBuilder.addCollectionProvider(this.valueSupplier6);
      this.providerList2 = flagSetBuilder.build();
      this.setSupplierProvider = DoubleCheck.provider(new ProviderListFactory(this.providerList2));
      this.valueSupplier7 = new SettingsMarkerFactory(this.settings);
      this.emptySetProvider2 = new SettingsFilterFactory(this.settings);
      this.valueSupplier8 = new SettingsStateFactory(this.settings);
      this.valueSupplier9 = new SettingsTaskFactory(this.settings);
      // Sizes (0, 1) for the one collection provider added next.
      SetProviderBuilder taskSetBuilder = SetProvider6.ofSize(0, 1);
      taskSetBuilder.addCollectionProvider(this.valueSupplier9);
      this.providerList3 = taskSetBuilder.build();
      this.setProvider10 = DoubleCheck.provider(new TaskListProviderFactory(this.providerList3));
      this.emptySetSupplier4 = new SettingsAuxFactory(this.settings);
      this.emptySetSupplier5 = new SettingsExtraFactory(this.settings);
   }

   /**
    * Each call builds a new RenderSession over the shared module and this graph, plus the per-call
    * request, wrapper and callback.
    */
   @Override
   public final RenderSession newSession(AdapterRequest request, AdWrapper wrapper, SessionCallback callback) {
      return new RenderSession(this.componentModule, this.graph, request, wrapper, callback);
   }

   /**
    * Reads adContext from settings on every call, so the result follows whatever that field holds
    * at the time.
    */
   @Override
   public final AdContext getAdContext() {
      return this.settings.adContext;
   }

   /**
    * Casts the object from surfaceProvider to Renderer. Any other type there raises a
    * ClassCastException at this cast.
    */
   @Override
   public final Renderer getRenderer() {
      return (Renderer)this.surfaceProvider.get();
   }

   /**
    * Casts the result of sessionProvider3, built by PlatformRendererFactory, to PlatformRenderer.
    */
   @Override
   public final PlatformRenderer getPlatformRenderer() {
      return (PlatformRenderer)this.sessionProvider3.get();
   }

   /**
    * Casts the result of lazySetProvider, built from settings and serviceList, to CaptureRenderer.
    */
   @Override
   public final CaptureRenderer getCaptureRenderer() {
      return (CaptureRenderer)this.lazySetProvider.get();
   }

   /**
    * Returns the session context's requestParcel rather than a logger object.
    */
   @Override
   public final AdRequestParcel getLogger() {
      AdRequestParcel parcel = this.context.requestParcel;
      // The parcel is passed to Preconditions2.requireNonNull before it is returned.
      Preconditions2.requireNonNull(parcel);
      return parcel;
   }
}
