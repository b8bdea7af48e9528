/*
 * Builds, in one long constructor, the graph of Provider5 objects that a single ad request draws
 * on, from the shared providers of a ComponentModule plus per-request inputs such as the
 * ListenerBuilder context, the SettingsHolder scope and the AdRequest. Signal sources are gathered
 * into one set that feeds a signal collector, then a session tracker, cookie sync, the load
 * listeners and the load emitter. These, with the renderer map, render task, configuration,
 * impression and response providers, all meet in adManagerProvider. The constructor calls get on
 * no provider; the accessors at the end call get on a few of them and cast the result.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Wires together the providers used while serving a single ad request.
 */
public final class AdComponent extends BaseFactory {
    /**
     * Assigned by its field initializer, which runs before the constructor body, so it is already
     * non-null when componentInstanceProvider wraps it partway through the constructor.
     */
    public final AdComponent self = this;
    /**
     * Shared module whose provider fields feed most factories here. Several of them share a name
     * with a field of this class but are different objects: config.adRequestProvider and
     * this.adRequestProvider, config.adLoaderProvider and this.adLoaderProvider,
     * config.webViewProvider and this.webViewProvider, config.javascriptBridgeMap and
     * this.javascriptBridgeMap. Check which one a factory takes before changing either.
     */
    public final ComponentModule config;
    /**
     * Per-request input: wrapped as contextHolder, also handed straight to several factories
     * (shared settings, context signals, context configuration, renderer settings, open listener),
     * and its adConfig field is read by adConfig() on every call.
     */
    public final ListenerBuilder context;
    /**
     * Source of every Scope*Factory built near the end of the constructor and of the load emitter;
     * scopeSettings() returns its settings field at call time rather than a copy taken here.
     */
    public final SettingsHolder adRequestScope;
    /**
     * Wraps context and is the root of appContextProvider; the same instance goes into many
     * signal, tracker, renderer, configuration and response factories, so anything they learn from
     * context comes through this one provider.
     */
    public final Provider5 contextHolder;
    public final Provider5 appContextProvider;
    public final Provider5 adRendererProvider;
    /**
     * Wrapped by ScopedProvider.of over a shared singleton; the same wrapped object goes to the ad
     * request, context signals, tracker and consent signal factories, so whatever ScopedProvider
     * retains is common to all of them.
     */
    public final Provider5 adSignalsProvider;
    public final Provider5 adRequestProvider;
    public final Provider5 adLoaderProvider;
    public final Provider5 viewabilityProvider;
    public final Provider5 clockProvider;
    public final Provider5 consentStoreProvider;
    public final Provider5 adRequestBuilderProvider;
    public final Provider5 signalsProvider;
    public final Provider5 rendererProvider;
    /**
     * Holds the two-entry ValueMap keyed by Task3.SIGNALS and Task3.RENDERER; it feeds
     * javascriptBridgeProvider only, while the renderer factories further down take
     * config.javascriptBridgeMap instead.
     */
    public final Provider5 javascriptBridgeMap;
    public final Provider5 javascriptBridgeProvider;
    public final Provider5 webViewProvider;
    public final Provider5 messageBridgeProvider;
    public final Provider5 gmsRendererProvider;
    /**
     * A SetProvider6 with one individual provider, EmptySetSupplier.INSTANCE, and an empty
     * collection list; consentListProvider is its one consumer here.
     */
    public final Provider5 renderingFactoryList;
    public final Provider5 consentProvider;
    public final Provider5 consentListProvider;
    public final Provider5 inspectorProvider;
    public final Provider5 gestureProvider;
    public final Provider5 webViewHandlerProvider;
    public final Provider5 contentUrlProvider;
    public final Provider5 cookieProvider;
    public final Provider5 cookieManagerProvider;
    public final Provider5 renderInBrowserProvider;
    public final Provider5 optedOutProvider;
    public final Provider5 verticalOptedOutProvider;
    /**
     * Set of two individual providers (inspector and vertical-opted-out) and two collection
     * providers (webViewProvider and webViewHandlerProvider); rendererMapProvider wraps it.
     */
    public final Provider5 rendererListProvider;
    public final Provider5 rendererMapProvider;
    /**
     * Wrapped once and handed to the session tracker, the third-party and RTB renderer wrappers,
     * the render task, the response handler and processor and the ad manager, so all of them share
     * this single instance.
     */
    public final Provider5 measurementConsentProvider;
    public final Provider5 appMeasurementNpaProvider;
    public final Provider5 inspectorServerDataProvider;
    public final Provider5 inspectorMapProvider;
    public final Provider5 sharedSettingsProvider;
    public final Provider5 setCookieProvider;
    public final Provider5 setRenderInBrowserProvider;
    public final Provider5 contentUrlOptedOutSettingProvider;
    public final Provider5 contentVerticalOptedOutSettingProvider;
    public final Provider5 appMeasurementConsentConfigProvider;
    public final Provider5 inspectorGestureProvider;
    public final Provider5 testModeProvider;
    public final Provider5 settingsMapProvider;
    public final Provider5 settingsHandlerProvider;
    public final Provider5 requestStateProvider;
    public final Provider5 contextSignalsProvider;
    public final Provider5 adRequestManagerProvider;
    public final Provider5 placementProvider;
    public final Provider5 placementLoadListenerProvider;
    public final Provider5 adRequestInstanceProvider;
    public final Provider5 requestEventsProvider;
    public final Provider5 requestLoadListenerProvider;
    public final Provider5 adMonitorProvider;
    public final Provider5 consentMonitorProvider;
    public final Provider5 monitorLoadListenerProvider;
    public final Provider5 gestureLoadListenersProvider;
    public final Provider5 scopeLoadListenersProvider;
    public final Provider5 trackerProvider;
    public final Provider5 trackerLoadListenerProvider;
    public final Provider5 settingsReaderProvider;
    public final Provider5 settingsWriterProvider;
    public final Provider5 measurementStateProvider;
    public final Provider5 asyncSignalSourceProvider;
    public final Provider5 asyncSignalSourcesProvider;
    public final Provider5 webViewStateProvider;
    public final Provider5 webViewSnapshotProvider;
    public final Provider5 contextWebViewProvider;
    public final Provider5 webViewSignalProvider;
    public final Provider5 appInfoSignalProvider;
    public final Provider5 userAgentSignalProvider;
    /**
     * One-member set around appContextProvider with no collections; the package and install signal
     * factories both take it.
     */
    public final Provider5 appContextSet;
    public final Provider5 packageSignalProvider;
    public final Provider5 deviceSignalProvider;
    public final Provider5 settingsSignalProvider;
    public final Provider5 installSignalProvider;
    public final Provider5 contextSettingsProvider;
    public final Provider5 timingSignalProvider;
    public final Provider5 localeSignalProvider;
    public final Provider5 storageSignalProvider;
    public final Provider5 requestSignalProvider;
    public final Provider5 networkSignalProvider;
    public final Provider5 timezoneSignalProvider;
    public final Provider5 appStateProvider;
    public final Provider5 appStateSignalProvider;
    public final Provider5 screenSignalProvider;
    public final Provider5 orientationSignalProvider;
    public final Provider5 memorySignalProvider;
    public final Provider5 batterySignalProvider;
    public final Provider5 clockSignalProvider;
    public final Provider5 carrierSignalProvider;
    public final Provider5 connectivitySignalProvider;
    public final Provider5 deviceStatsProvider;
    public final Provider5 audioSignalProvider;
    public final Provider5 accessibilitySignalProvider;
    public final Provider5 nullableValueProvider;
    public final Provider5 mediationSignalProvider;
    public final Provider5 consentSignalProvider;
    public final Provider5 sdkVersionSignalProvider;
    public final Provider5 experimentSignalProvider;
    public final Provider5 viewportSignalProvider;
    public final Provider5 cacheSignalProvider;
    public final Provider5 locationSignalProvider;
    public final Provider5 adapterSignalProvider;
    public final Provider5 inspectorSignalProvider;
    public final Provider5 preferencesSignalProvider;
    /**
     * Built from 35 individual signal providers plus one collection provider,
     * asyncSignalSourcesProvider; each list keeps the order its members were added in.
     */
    public final Provider5 signalSourceSet;
    public final Provider5 signalCollectorProvider;
    public final Provider5 sessionTrackerProvider;
    public final Provider5 cookieSyncTaskProvider;
    public final Provider5 cookieSyncProvider;
    public final Provider5 cookieLoadListenerProvider;
    public final Provider5 loadListenerSet;
    public final Provider5 loadEmitterProvider;
    public final Provider5 contextConfigurationProvider;
    public final Provider5 requestIdProvider;
    public final Provider5 renderingPipelineProvider;
    public final Provider5 componentInstanceProvider;
    public final Provider5 thirdPartyBaseRendererProvider;
    public final Provider5 thirdPartyScopedRendererProvider;
    public final Provider5 thirdPartyFallbackRendererProvider;
    public final Provider5 thirdPartyScopedFallbackRendererProvider;
    public final Provider5 thirdPartyRendererProvider;
    public final Provider5 rtbBaseRendererProvider;
    public final Provider5 rtbStatsProvider;
    public final Provider5 rtbRendererRewardedProvider;
    public final Provider5 firstPartyAssetsProvider;
    public final Provider5 firstPartyOptionsProvider;
    public final Provider5 firstPartyAdLoaderProvider;
    public final Provider5 firstPartyRendererProvider;
    public final Provider5 contextRendererSettingsProvider;
    public final Provider5 scopeRendererSettingsProvider;
    public final Provider5 recursiveRendererProvider;
    /**
     * Four renderer providers stored under fixed string keys and passed as a whole to
     * RendererSelectorFactory.
     */
    public final Provider5 rendererFactoryMap;
    public final Provider5 rendererSelectorProvider;
    public final Provider5 renderTaskProvider;
    public final Provider5 utilityStartListenerProvider;
    public final Provider5 requestStartListenerProvider;
    public final Provider5 startListenerSet;
    public final Provider5 startEmitterProvider;
    /**
     * NullableHolder.ofNullable(null) wrapped as a provider; it fills the slot between
     * startEmitterProvider and configurationFetcherProvider in the ad manager's argument list, so
     * removing it would shift every later argument.
     */
    public final Provider5 absentValueProvider;
    public final Provider5 configurationLoaderProvider;
    public final Provider5 configurationParserProvider;
    public final Provider5 configurationRequestProvider;
    public final Provider5 configurationFetcherProvider;
    public final Provider5 settingsSnapshotProvider;
    public final Provider5 configurationRefreshProvider;
    public final Provider5 configurationTaskProvider;
    public final Provider5 configurationTaskList;
    public final Provider5 utilityImpressionListenerProvider;
    public final Provider5 requestImpressionListenerProvider;
    public final Provider5 impressionReporterProvider;
    public final Provider5 flagsImpressionListenerProvider;
    public final Provider5 monitorImpressionListenerProvider;
    public final Provider5 gestureImpressionListenersProvider;
    public final Provider5 scopeImpressionListenersProvider;
    public final Provider5 trackerImpressionListenerProvider;
    public final Provider5 pingSenderProvider;
    public final Provider5 pingImpressionListenerProvider;
    public final Provider5 impressionListenerSet;
    public final Provider5 impressionEmitterProvider;
    public final Provider5 impressionTaskRunnerProvider;
    public final Provider5 responseParserProvider;
    public final Provider5 responseLoaderProvider;
    public final Provider5 responseHandlerProvider;
    public final Provider5 responseCacheProvider;
    public final Provider5 responseRequestProvider;
    public final Provider5 responseFetcherProvider;
    public final Provider5 responseProcessorProvider;
    public final Provider5 adManagerProvider;
    public final Provider5 gestureCloseListenersProvider;
    public final Provider5 scopeCloseListenersProvider;
    public final Provider5 utilityOpenListenerProvider;
    public final Provider5 gestureOpenListenersProvider;
    public final Provider5 scopeOpenListenersProvider;
    public final Provider5 openTimerProvider;
    public final Provider5 openTimerListenerProvider;
    /** The delayed timer the model factories of this component schedule on (LazyBinder reads it); no ad view graph sets one here. */
    public DelayedTimer timer;
    public final Provider5 contextOpenListenerProvider;
    public final Provider5 utilityClickListenerProvider;
    public final Provider5 requestClickListenerProvider;
    public final Provider5 gestureClickListenersProvider;
    public final Provider5 scopeClickListenersProvider;
    public final Provider5 scopeClickObserversProvider;
    public final Provider5 utilityFailureListenerProvider;
    public final Provider5 requestFailureListenerProvider;
    public final Provider5 gestureFailureListenersProvider;
    public final Provider5 scopeFailureListenersProvider;
    public final Provider5 scopeFailureObserversProvider;
    public final Provider5 scopeFailureHandlersProvider;
    public final Provider5 utilityDismissListenerProvider;
    public final Provider5 requestDismissListenerProvider;
    public final Provider5 monitorDismissListenerProvider;
    public final Provider5 gestureDismissListenersProvider;
    public final Provider5 scopeDismissListenersProvider;
    public final Provider5 scopeDismissObserversProvider;
    public final Provider5 cookieDismissListenerProvider;
    public final Provider5 gestureRewardListenersProvider;
    public final Provider5 scopeRewardListenersProvider;
    public final Provider5 rewardListenerSet;
    public final Provider5 rewardEmitterProvider;
    public final Provider5 scopeMetadataListenerProvider;
    public final Provider5 scopeVideoListenerProvider;
    public final Provider5 scopeExposureListenerProvider;
    public final Provider5 scopeAppEventListenerProvider;
    public final Provider5 appEventListenerSet;
    public final Provider5 appEventEmitterProvider;
    public final Provider5 scopeStateListenerProvider;
    public final Provider5 scopeCompletionListenerProvider;

    /**
     * Assigns every final field in one pass. Because the fields are final, Java rejects any read
     * of one, plain or qualified by this, before it is definitely assigned, so a provider can only
     * be passed to factories created after it; moving a line above one of its inputs stops
     * compilation. utilityHolder, setFactory and adRequestScope recur across many listener
     * factories, while adRequest and nullableValue enter through NullableHolder.ofNullable rather
     * than of.
     */
    public AdComponent(ComponentModule config, UtilityHolder utilityHolder, Placeholder22 placeholder, Flags flags,
            SetFactory setFactory, SettingsHolder adRequestScope, ListenerBuilder context, Holder holder,
            RequestData requestData, AdRequest adRequest, NullableValue nullableValue) {
        // These three are stored first because later factories read config and context fields and
        // the accessors read adRequestScope.
        this.config = config;
        this.context = context;
        this.adRequestScope = adRequestScope;
        // contextHolder has to exist before appContextProvider, which is built from it and is
        // itself a dependency of the ad request, loader, signal and impression reporter factories.
        this.contextHolder = new ContextProvider2(context);
        this.appContextProvider = new AppContextFactory(this.contextHolder);
        // Draws on config.rendererMapProvider, not on the rendererMapProvider field built later
        // from rendererListProvider; rendererMap() returns this provider's value, and signal
        // collection, first-party assets, configuration, the render task and response processing
        // take it too.
        adRendererProvider = ScopedProvider.of(new RendererMapSupplier(config.rendererMapProvider));
        adSignalsProvider = ScopedProvider.of(SharedHolder5.INSTANCE);
        // Built from config.webViewHandlerProvider and config.timeSourceProvider; it is a
        // different object from config.adRequestProvider, which most signal factories take, while
        // this one feeds the loader, GMS renderer, ad monitor, tracker-free web view signal and
        // the JS map path.
        this.adRequestProvider = ScopedProvider.of(new AdComponentProvider(config.webViewHandlerProvider,
                config.timeSourceProvider, this.contextHolder, adSignalsProvider, this.appContextProvider));
        // Not wrapped by ScopedProvider.of, unlike most providers around it; it combines
        // config.adLoaderProvider with the wrapped this.adRequestProvider and adRendererProvider,
        // and both getLoader() and adManagerProvider read it.
        this.adLoaderProvider = new AdComponentProvider(config.requestQueueProvider, config.adRequestProvider,
                config.adLoaderProvider, this.contextHolder, DefaultsHolder.INSTANCE, this.appContextProvider,
                adRendererProvider, this.adRequestProvider);
        viewabilityProvider = new ViewabilityFactory(config.adRequestProvider);
        clockProvider = new ClockFactory(this.contextHolder);
        // One wrapped instance shared by the request builder, consentProvider, the session tracker
        // and the consent signal factory, so they all read the same consent store provider.
        consentStoreProvider = ScopedProvider.of(ConsentStoreFactory.INSTANCE);
        // The request builder takes viewability and clock providers that are plain factories, so
        // only the builder itself is wrapped; it then feeds the JavaScript bridge, request events
        // and the first-party loader.
        adRequestBuilderProvider = ScopedProvider.of(new AdRequestBuilderFactory(config.adRequestProvider,
                viewabilityProvider, config.adLoaderProvider, clockProvider, consentStoreProvider));
        // Both task providers are wrapped singleton factories; they become the two values of the
        // task map built next.
        this.signalsProvider = ScopedProvider.of(TaskSignalsFactory.INSTANCE);
        this.rendererProvider = ScopedProvider.of(TaskRendererFactory.INSTANCE);

        // Providers keyed by task type
        ValueMapBuilder taskMapBuilder = ValueMap.ofSize(2);
        // The map takes exactly two entries, SIGNALS then RENDERER, the count passed to
        // ValueMap.ofSize; the first goes through EntryHelpers.checkAndPutTask, the second is
        // checked with Preconditions2.checkNotNull and put by hand.
        Task3 signalsTask = Task3.SIGNALS;
        EntryHelpers.checkAndPutTask(signalsTask, "key", this.signalsProvider, "provider", taskMapBuilder.entries,
                signalsTask, this.signalsProvider);
        Task3 rendererTask = Task3.RENDERER;
        // taskEntries refers to the builder's own entries field rather than a copy, so the put
        // below lands in the builder's LinkedHashMap, which keeps insertion order.
        LinkedHashMap taskEntries = taskMapBuilder.entries;
        Preconditions2.checkNotNull(rendererTask, "key");
        Preconditions2.checkNotNull(this.rendererProvider, "provider");
        taskEntries.put(rendererTask, this.rendererProvider);
        this.javascriptBridgeMap = taskMapBuilder.build();

        // javascriptBridgeProvider pairs the request builder with the task map, and
        // webViewProvider wraps it in an AdComponentProvider; that web view provider later joins
        // rendererListProvider as a collection provider.
        this.javascriptBridgeProvider = new JavascriptBridgeFactory(adRequestBuilderProvider, this.javascriptBridgeMap);
        this.webViewProvider = ScopedProvider.of(new AdComponentProvider(DefaultsHolder.INSTANCE,
                this.javascriptBridgeProvider));
        // Two individual message handlers and no collections, the sizes passed to ofSize(2, 0);
        // they are appended straight to the builder's providers list, default handler first, then
        // fallback.
        SetProviderBuilder messageBridgeBuilder = SetProvider6.ofSize(2, 0);
        messageBridgeBuilder.providers.add(DefaultMessageHandlerHolder.INSTANCE);
        messageBridgeBuilder.providers.add(FallbackMessageHandlerHolder.INSTANCE);
        messageBridgeProvider = messageBridgeBuilder.build();
        // Needs the wrapped adRequestProvider, the message bridge set and config.webViewProvider,
        // and must precede inspectorProvider, which depends on it.
        this.gmsRendererProvider = ScopedProvider.of(new GmsRendererFactory(this.adRequestProvider,
                messageBridgeProvider, config.webViewProvider));
        // A one-slot list holding EmptySetSupplier.INSTANCE, paired with an empty collection list
        // to form renderingFactoryList.
        ArrayList renderingFactories = new ArrayList<>(1);
        List noCollections = Collections.emptyList();
        renderingFactories.add(EmptySetSupplier.INSTANCE);
        this.renderingFactoryList = new SetProvider6(renderingFactories, noCollections);
        // consentProvider wraps consentStoreProvider and is shared by consentListProvider and
        // consentMonitorProvider.
        this.consentProvider = ScopedProvider.of(new ConsentFactory(consentStoreProvider));
        this.consentListProvider = ScopedProvider.of(new ConsentListFactory(this.renderingFactoryList,
                this.consentProvider));
        inspectorProvider = ScopedProvider.of(new InspectorFactory(this.gmsRendererProvider, DefaultsHolder.INSTANCE,
                this.consentListProvider));
        // gestureProvider and setFactory go together to webViewHandlerProvider and to every
        // Gesture*ListenersFactory below (load, impression, close, open, click, failure, dismiss,
        // reward), so all gesture listener sets share this one wrapped instance.
        this.gestureProvider = ScopedProvider.of(new GestureFactory(config.gestureSettingsProvider,
                config.requestQueueProvider));
        this.webViewHandlerProvider = new WebViewHandlerFactory(setFactory, this.gestureProvider,
                DefaultsHolder.INSTANCE);
        contentUrlProvider = ScopedProvider.of(ContentUrlFactory.INSTANCE);
        // Start of a chain: the cookie provider feeds the cookie manager, which with
        // config.cookieJarProvider feeds render-in-browser, which with contentUrlProvider feeds
        // the opted-out provider and then the wrapped vertical-opted-out provider.
        // cookieManagerProvider and contentUrlProvider are reused later by the cookie sync task
        // and the configuration task.
        cookieProvider = new CookieFactory(config.adRequestProvider);
        cookieManagerProvider = new CookieManagerFactory(cookieProvider, config.javascriptBridgeProvider);
        this.renderInBrowserProvider = new RenderInBrowserFactory(cookieManagerProvider, config.cookieJarProvider);
        optedOutProvider = new OptedOutFactory(contentUrlProvider, this.renderInBrowserProvider);
        verticalOptedOutProvider = ScopedProvider.of(new VerticalOptedOutFactory(optedOutProvider,
                DefaultsHolder.INSTANCE));
        // Each add goes to one of two lists: inspector and vertical-opted-out become individual
        // providers, the web view and web view handler become collection providers. Interleaving
        // the adds changes neither list's internal order.
        ArrayList rendererProviders = new ArrayList<>(2);
        ArrayList rendererCollections = new ArrayList<>(2);
        rendererCollections.add(this.webViewProvider);
        rendererProviders.add(inspectorProvider);
        rendererCollections.add(this.webViewHandlerProvider);
        rendererProviders.add(verticalOptedOutProvider);
        rendererListProvider = new SetProvider6(rendererProviders, rendererCollections);
        // Built from rendererListProvider and used only by measurementConsentProvider;
        // adRendererProvider, earlier, is built from config.rendererMapProvider instead.
        this.rendererMapProvider = new RendererMapFactory(rendererListProvider);
        this.measurementConsentProvider = ScopedProvider.of(new MeasurementConsentFactory(DefaultsHolder.INSTANCE,
                config.signalsProvider, this.rendererMapProvider));
        // Both inspector setters read from config providers: NPA from config.npaSettingsProvider,
        // server data from config.inspectorSettingsProvider.
        this.appMeasurementNpaProvider = new AppMeasurementNpaFactory(config.npaSettingsProvider);
        this.inspectorServerDataProvider = new InspectorServerDataFactory(config.inspectorSettingsProvider);

        // Keys are string literals, so a misspelt key silently becomes a separate entry rather
        // than failing; with two distinct keys the map ends with setAppMeasurementNPA then
        // setInspectorServerData.
        LinkedHashMap inspectorEntries = new LinkedHashMap<>(Preconditions2.mapCapacity(2));
        EntryHelpers.checkAndPut("setAppMeasurementNPA", "key", this.appMeasurementNpaProvider, "provider",
                inspectorEntries, "setAppMeasurementNPA", this.appMeasurementNpaProvider);
        Preconditions2.checkNotNull("setInspectorServerData", "key");
        Preconditions2.checkNotNull(this.inspectorServerDataProvider, "provider");
        inspectorEntries.put("setInspectorServerData", this.inspectorServerDataProvider);
        inspectorMapProvider = new ValueMap(inspectorEntries);

        // Wrapped once and read by the cookie setter, settings reader and writer, measurement
        // state, several signals, the third-party, RTB and first-party renderer factories, the
        // rendering pipeline and the settings snapshot.
        this.sharedSettingsProvider = ScopedProvider.of(new SharedSettingsFactory(context, config.adRequestProvider));
        this.setCookieProvider = new SetCookieFactory(this.sharedSettingsProvider);
        this.setRenderInBrowserProvider = new SetRenderInBrowserFactory(config.renderInBrowserSettingsProvider);
        this.contentUrlOptedOutSettingProvider = ScopedProvider.of(
                new ContentUrlOptedOutSettingFactory(config.cookieJarProvider));
        this.contentVerticalOptedOutSettingProvider = new ContentVerticalOptedOutSettingFactory(
                config.cookieJarProvider);
        this.appMeasurementConsentConfigProvider = new AppMeasurementConsentConfigFactory(config.adRequestProvider);
        this.inspectorGestureProvider = new InspectorGestureFactory(config.inspectorSettingsProvider);
        this.testModeProvider = new TestModeFactory(config.inspectorSettingsProvider);

        // Seven setting providers in put order; if two puts ever used the same key, LinkedHashMap
        // would keep the later value but in the first key's position, leaving six entries.
        LinkedHashMap settingsEntries = new LinkedHashMap<>(Preconditions2.mapCapacity(7));
        EntryHelpers.checkAndPut("setCookie", "key", this.setCookieProvider, "provider", settingsEntries,
                "setCookie", this.setCookieProvider);
        EntryHelpers.checkAndPut("setRenderInBrowser", "key", this.setRenderInBrowserProvider, "provider",
                settingsEntries, "setRenderInBrowser", this.setRenderInBrowserProvider);
        EntryHelpers.checkAndPut("contentUrlOptedOutSetting", "key", this.contentUrlOptedOutSettingProvider,
                "provider", settingsEntries, "contentUrlOptedOutSetting", this.contentUrlOptedOutSettingProvider);
        EntryHelpers.checkAndPut("contentVerticalOptedOutSetting", "key", this.contentVerticalOptedOutSettingProvider,
                "provider", settingsEntries, "contentVerticalOptedOutSetting",
                this.contentVerticalOptedOutSettingProvider);
        EntryHelpers.checkAndPut("setAppMeasurementConsentConfig", "key", this.appMeasurementConsentConfigProvider,
                "provider", settingsEntries, "setAppMeasurementConsentConfig",
                this.appMeasurementConsentConfigProvider);
        EntryHelpers.checkAndPut("setInspectorGesture", "key", this.inspectorGestureProvider, "provider",
                settingsEntries, "setInspectorGesture", this.inspectorGestureProvider);
        // The last entry skips EntryHelpers and does the two null checks and the put inline, the
        // same pattern as the task and inspector maps.
        Preconditions2.checkNotNull("setTestMode", "key");
        Preconditions2.checkNotNull(this.testModeProvider, "provider");
        settingsEntries.put("setTestMode", this.testModeProvider);
        this.settingsMapProvider = new ValueMap(settingsEntries);

        // Receives both string-keyed maps, the two inspector setters and the seven settings, and
        // adManagerProvider takes the result.
        this.settingsHandlerProvider = new SettingsHandlerFactory(inspectorMapProvider, this.settingsMapProvider);
        // Not wrapped, and consumed here only by adRequestManagerProvider, together with config's
        // web view, web view cache and the context signals.
        this.requestStateProvider = new RequestStateFactory(config.requestStateSettingsProvider,
                config.sdkVersionProvider, config.signalsTimeoutProvider, config.backgroundThreadProvider);
        // Pairs context with the shared adSignalsProvider; the request manager, recursive
        // renderer, render task and ad manager all take this one wrapped instance.
        contextSignalsProvider = ScopedProvider.of(new ContextSignalsFactory(context, adSignalsProvider));
        this.adRequestManagerProvider = ScopedProvider.of(new AdRequestManagerFactory(holder, config.webViewProvider,
                this.requestStateProvider, contextSignalsProvider, config.webViewCacheProvider));
        this.placementProvider = ScopedProvider.of(new PlacementFactory(config.adRequestProvider,
                config.timeSourceProvider));
        // The one consumer of the placeholder argument; placementProvider is also read by the web
        // view signal factory.
        this.placementLoadListenerProvider = new PlacementLoadListenerFactory(placeholder, this.placementProvider);
        // adRequest is wrapped with ofNullable, where self later uses of; requestEventsProvider
        // and the request signal both read this wrapped value.
        adRequestInstanceProvider = NullableHolder.ofNullable(adRequest);
        // requestEventsProvider feeds the request-side load, start, impression, click, failure and
        // dismiss listeners, so all of them report through one wrapped instance.
        requestEventsProvider = ScopedProvider.of(new RequestEventsFactory(adRequestBuilderProvider,
                adRequestInstanceProvider));
        requestLoadListenerProvider = ScopedProvider.of(new RequestLoadListenerFactory(requestEventsProvider,
                DefaultsHolder.INSTANCE));
        // adMonitorProvider and consentMonitorProvider always travel together into the monitor
        // load, impression and dismiss listeners.
        adMonitorProvider = ScopedProvider.of(new AdMonitorFactory(this.adRequestProvider,
                config.webViewHandlerProvider));
        this.consentMonitorProvider = ScopedProvider.of(new ConsentMonitorFactory(this.consentProvider,
                config.backgroundThreadProvider, config.timeSourceProvider));
        this.monitorLoadListenerProvider = ScopedProvider.of(new MonitorLoadListenerFactory(adMonitorProvider,
                DefaultsHolder.INSTANCE, this.consentMonitorProvider));
        this.gestureLoadListenersProvider = new GestureLoadListenersFactory(setFactory, this.gestureProvider,
                DefaultsHolder.INSTANCE);
        // Like every Scope*Factory below, reads only adRequestScope.
        this.scopeLoadListenersProvider = new ScopeLoadListenersFactory(adRequestScope);
        // trackerProvider feeds exactly two listeners, trackerLoadListenerProvider and
        // trackerImpressionListenerProvider.
        this.trackerProvider = ScopedProvider.of(new TrackerFactory(config.inspectorSettingsProvider,
                this.contextHolder, adSignalsProvider));
        this.trackerLoadListenerProvider = new TrackerLoadListenerFactory(this.trackerProvider,
                DefaultsHolder.INSTANCE);
        // The reader is a plain factory and the writer a wrapped one built from the reader; the
        // storage signal and the session tracker both take the pair.
        settingsReaderProvider = new SettingsReaderFactory(this.sharedSettingsProvider);
        settingsWriterProvider = ScopedProvider.of(new SettingsWriterFactory(this.sharedSettingsProvider,
                settingsReaderProvider));
        measurementStateProvider = ScopedProvider.of(new MeasurementStateFactory(this.measurementConsentProvider,
                this.sharedSettingsProvider));
        // asyncSignalSourcesProvider becomes the single collection provider of the signal set
        // rather than an individual entry.
        asyncSignalSourceProvider = new AsyncSignalSourceFactory(DefaultsHolder.INSTANCE);
        asyncSignalSourcesProvider = new AsyncSignalSourcesFactory(asyncSignalSourceProvider, config.signalsProvider);
        // Chain: web view state feeds the wrapped snapshot, which feeds the context web view and
        // the web view signal; the snapshot is also passed to the utility start, impression, open,
        // click, failure and dismiss listeners.
        webViewStateProvider = ScopedProvider.of(new WebViewStateFactory(config.webViewProvider,
                config.timeSourceProvider, this.contextHolder));
        webViewSnapshotProvider = ScopedProvider.of(new WebViewSnapshotFactory(config.webViewProvider,
                webViewStateProvider));
        contextWebViewProvider = new ContextWebViewFactory(context, webViewSnapshotProvider);
        webViewSignalProvider = new WebViewSignalFactory(contextWebViewProvider, config.renderSettingsProvider,
                webViewSnapshotProvider, this.placementProvider, this.contextHolder, this.adRequestProvider);
        // Takes config.versionSignalProvider, which is also added directly to the signal set, so
        // that config provider is reached twice during signal collection.
        appInfoSignalProvider = new AppInfoSignalFactory(config.versionSignalProvider, this.contextHolder,
                config.adRequestProvider, config.packageInfoProvider);
        userAgentSignalProvider = new UserAgentSignalFactory(config.webViewProvider, this.contextHolder);
        ArrayList appContextProviders = new ArrayList<>(1);
        List noAppContextCollections = Collections.emptyList();
        appContextProviders.add(this.appContextProvider);
        appContextSet = new SetProvider6(appContextProviders, noAppContextCollections);
        packageSignalProvider = new PackageSignalFactory(DefaultsHolder.INSTANCE, config.adRequestProvider,
                appContextSet);
        deviceSignalProvider = new DeviceSignalFactory(DefaultsHolder.INSTANCE, config.deviceStatsSourceProvider,
                config.deviceInfoProvider, config.deviceSettingsProvider);
        settingsSignalProvider = new SettingsSignalFactory(this.sharedSettingsProvider, DefaultsHolder.INSTANCE);
        installSignalProvider = new InstallSignalFactory(appContextSet);
        // AdComponentProvider is used in this class with one, two, five, eight and fourteen
        // arguments, so the class name alone does not tell what an instance supplies; its
        // arguments do. Here it takes context alone, for the timing signal.
        contextSettingsProvider = new AdComponentProvider(context);
        timingSignalProvider = new TimingSignalFactory(DefaultsHolder.INSTANCE, contextSettingsProvider);
        localeSignalProvider = new LocaleSignalFactory(config.adRequestProvider, DefaultsHolder.INSTANCE);
        storageSignalProvider = new StorageSignalFactory(settingsReaderProvider, settingsWriterProvider);
        requestSignalProvider = new RequestSignalFactory(adRequestInstanceProvider);
        networkSignalProvider = new NetworkSignalFactory(DefaultsHolder.INSTANCE, this.contextHolder,
                config.adLoaderProvider, config.timeSourceProvider);
        timezoneSignalProvider = new TimezoneSignalFactory(DefaultsHolder.INSTANCE, config.adRequestProvider);
        appStateProvider = ScopedProvider.of(new AppStateFactory(config.appStateSettingsProvider,
                config.adRequestProvider, DefaultsHolder.INSTANCE));
        appStateSignalProvider = new AppStateSignalFactory(appStateProvider, DefaultsHolder.INSTANCE);
        screenSignalProvider = new ScreenSignalFactory(DefaultsHolder.INSTANCE, config.adRequestProvider,
                config.adLoaderProvider);
        orientationSignalProvider = new OrientationSignalFactory(DefaultsHolder.INSTANCE, config.adRequestProvider);
        memorySignalProvider = new MemorySignalFactory(DefaultsHolder.INSTANCE);
        batterySignalProvider = new BatterySignalFactory(config.batteryManagerProvider, DefaultsHolder.INSTANCE,
                config.adRequestProvider);
        clockSignalProvider = new ClockSignalFactory(DefaultsHolder.INSTANCE);
        carrierSignalProvider = new CarrierSignalFactory(DefaultsHolder.INSTANCE,
                config.renderInBrowserSettingsProvider);
        connectivitySignalProvider = new ConnectivitySignalFactory(DefaultsHolder.INSTANCE,
                config.packageInfoProvider);
        // Wrapped once and shared by the audio signal and rtbStatsProvider.
        deviceStatsProvider = ScopedProvider.of(new DeviceStatsFactory(config.deviceStatsSourceProvider));
        audioSignalProvider = new AudioSignalFactory(DefaultsHolder.INSTANCE, config.signalsProvider,
                this.appContextProvider, config.audioManagerProvider, this.sharedSettingsProvider, this.contextHolder,
                deviceStatsProvider, config.deviceStatsSourceProvider, config.audioSettingsProvider);
        accessibilitySignalProvider = new AccessibilitySignalFactory(DefaultsHolder.INSTANCE,
                config.adRequestProvider);
        // nullableValue is wrapped with ofNullable and read only by the mediation signal.
        nullableValueProvider = NullableHolder.ofNullable(nullableValue);
        mediationSignalProvider = new MediationSignalFactory(nullableValueProvider);
        consentSignalProvider = new ConsentSignalFactory(consentStoreProvider, adSignalsProvider);
        sdkVersionSignalProvider = new SdkVersionSignalFactory(DefaultsHolder.INSTANCE, config.sdkInfoProvider,
                this.contextHolder, this.appContextProvider);
        experimentSignalProvider = new ExperimentSignalFactory(DefaultsHolder.INSTANCE,
                config.inspectorSettingsProvider);
        viewportSignalProvider = new ViewportSignalFactory(DefaultsHolder.INSTANCE, config.signalsProvider,
                this.appContextProvider, this.sharedSettingsProvider, this.contextHolder,
                config.requestQueueProvider);
        cacheSignalProvider = new CacheSignalFactory(DefaultsHolder.INSTANCE, this.contextHolder);
        locationSignalProvider = new LocationSignalFactory(config.adRequestProvider, config.packageInfoProvider,
                config.signalsProvider, DefaultsHolder.INSTANCE);
        adapterSignalProvider = new AdapterSignalFactory(DefaultsHolder.INSTANCE, this.contextHolder,
                config.adapterRegistryProvider);
        inspectorSignalProvider = new InspectorSignalFactory(config.adRequestProvider);
        preferencesSignalProvider = new PreferencesSignalFactory(config.adRequestProvider, DefaultsHolder.INSTANCE,
                this.contextHolder);

        // Every signal source collected for a request
        List signalSources = new ArrayList<>(35);
        List signalSourceCollections = new ArrayList<>(1);
        signalSourceCollections.add(asyncSignalSourcesProvider);
        signalSources.add(webViewSignalProvider);
        signalSources.add(appInfoSignalProvider);
        signalSources.add(userAgentSignalProvider);
        signalSources.add(packageSignalProvider);
        signalSources.add(deviceSignalProvider);
        signalSources.add(settingsSignalProvider);
        signalSources.add(installSignalProvider);
        signalSources.add(timingSignalProvider);
        signalSources.add(localeSignalProvider);
        signalSources.add(storageSignalProvider);
        signalSources.add(requestSignalProvider);
        signalSources.add(networkSignalProvider);
        signalSources.add(timezoneSignalProvider);
        signalSources.add(appStateSignalProvider);
        signalSources.add(screenSignalProvider);
        signalSources.add(this.config.versionSignalProvider);
        signalSources.add(orientationSignalProvider);
        signalSources.add(this.config.deviceIdSignalProvider);
        signalSources.add(memorySignalProvider);
        signalSources.add(batterySignalProvider);
        signalSources.add(clockSignalProvider);
        signalSources.add(carrierSignalProvider);
        signalSources.add(connectivitySignalProvider);
        signalSources.add(audioSignalProvider);
        signalSources.add(accessibilitySignalProvider);
        signalSources.add(mediationSignalProvider);
        signalSources.add(consentSignalProvider);
        signalSources.add(sdkVersionSignalProvider);
        signalSources.add(experimentSignalProvider);
        signalSources.add(viewportSignalProvider);
        signalSources.add(cacheSignalProvider);
        signalSources.add(locationSignalProvider);
        signalSources.add(adapterSignalProvider);
        signalSources.add(inspectorSignalProvider);
        signalSources.add(preferencesSignalProvider);
        signalSourceSet = new SetProvider6(signalSources, signalSourceCollections);

        // Combines the whole signal set with adRendererProvider and config.signalsTimeoutProvider;
        // sessionTrackerProvider is its only consumer here.
        signalCollectorProvider = new AdComponentProvider(config.adRequestProvider, DefaultsHolder.INSTANCE,
                signalSourceSet, adRendererProvider, config.signalsTimeoutProvider);
        // Takes eleven inputs, among them the signal collector and the measurement consent, state,
        // reader and writer; it feeds cookieSyncTaskProvider and adManagerProvider.
        sessionTrackerProvider = new SessionTrackerFactory(this.measurementConsentProvider, config.adLoaderProvider,
                settingsReaderProvider, viewabilityProvider, TrackerDefaultsHolder.INSTANCE, settingsWriterProvider,
                measurementStateProvider, config.cookieJarProvider, consentStoreProvider, signalCollectorProvider,
                this.contextHolder);
        // Chain: sync task, then the wrapped cookie sync, then the wrapped cookie load listener;
        // cookieSyncProvider also feeds cookieDismissListenerProvider, so the load and dismiss
        // paths share one sync provider.
        cookieSyncTaskProvider = new CookieSyncTaskFactory(config.adRequestProvider, sessionTrackerProvider,
                contentUrlProvider, cookieManagerProvider, config.cookieJarProvider);
        cookieSyncProvider = ScopedProvider.of(new CookieSyncFactory(cookieSyncTaskProvider,
                config.cookieJarProvider));
        cookieLoadListenerProvider = ScopedProvider.of(new CookieLoadListenerFactory(cookieSyncProvider,
                DefaultsHolder.INSTANCE));

        // Five individual listeners and two collection providers; the individual list ends up
        // placement, request, monitor, tracker, cookie, even though the two collection adds come
        // between monitor and tracker.
        List loadListeners = new ArrayList<>(5);
        List loadListenerCollections = new ArrayList<>(2);
        loadListeners.add(this.placementLoadListenerProvider);
        loadListeners.add(requestLoadListenerProvider);
        loadListeners.add(this.monitorLoadListenerProvider);
        loadListenerCollections.add(this.gestureLoadListenersProvider);
        loadListenerCollections.add(this.scopeLoadListenersProvider);
        loadListeners.add(this.trackerLoadListenerProvider);
        loadListeners.add(cookieLoadListenerProvider);
        loadListenerSet = new SetProvider6(loadListeners, loadListenerCollections);

        // The load emitter takes the scope and the whole listener set and is consumed by
        // renderTaskProvider.
        loadEmitterProvider = ScopedProvider.of(new LoadEmitterFactory(adRequestScope, loadListenerSet));
        contextConfigurationProvider = new ContextConfigurationFactory(context);
        // requestIdProvider wraps a singleton factory; only the rendering pipeline takes it here.
        requestIdProvider = ScopedProvider.of(RequestIdFactory.INSTANCE);
        // Rendering pipeline built from nine inputs, including the request manager, the context
        // web view and the context configuration; it feeds renderTaskProvider.
        renderingPipelineProvider = ScopedProvider.of(new RenderingPipelineFactory(this.adRequestManagerProvider,
                config.adLoaderProvider, contextWebViewProvider, config.renderSettingsProvider,
                this.sharedSettingsProvider, contextConfigurationProvider, requestIdProvider, config.webViewProvider,
                config.appStateSettingsProvider));
        // Provides this component itself; the third-party base and fallback, RTB base and
        // first-party renderer factories each take it.
        componentInstanceProvider = NullableHolder.of(self);
        // The third-party renderer is layered: base and fallback factories are each wrapped in a
        // ScopedRendererFactory with measurement consent and settings, and
        // ThirdPartyRendererFactory combines the two wrapped results with contextHolder. The base
        // wrapper takes config.consentProvider where the fallback wrapper takes
        // config.fallbackRendererSettingsProvider.
        thirdPartyBaseRendererProvider = new ThirdPartyBaseRendererFactory(this.sharedSettingsProvider,
                config.javascriptBridgeMap, componentInstanceProvider);
        thirdPartyScopedRendererProvider = new ScopedRendererFactory(this.measurementConsentProvider,
                config.measurementSettingsProvider, config.consentProvider, thirdPartyBaseRendererProvider);
        thirdPartyFallbackRendererProvider = new ThirdPartyFallbackRendererFactory(this.sharedSettingsProvider,
                config.javascriptBridgeMap, componentInstanceProvider);
        thirdPartyScopedFallbackRendererProvider = new ScopedRendererFactory(this.measurementConsentProvider,
                config.measurementSettingsProvider, config.fallbackRendererSettingsProvider,
                thirdPartyFallbackRendererProvider);
        thirdPartyRendererProvider = new ThirdPartyRendererFactory(thirdPartyScopedRendererProvider,
                thirdPartyScopedFallbackRendererProvider, this.contextHolder);
        // RTB chain: base renderer plus rtbStatsProvider, built on the shared device stats, go
        // into the rewarded renderer with measurement consent and settings.
        rtbBaseRendererProvider = new RtbBaseRendererFactory(this.sharedSettingsProvider, componentInstanceProvider);
        rtbStatsProvider = new RtbStatsFactory(deviceStatsProvider);
        rtbRendererRewardedProvider = new RtbRendererRewardedFactory(this.measurementConsentProvider,
                config.measurementSettingsProvider, rtbBaseRendererProvider, rtbStatsProvider);
        // First-party chain: wrapped assets and plain options feed the wrapped first-party loader,
        // which with FirstPartyRenderDefaultsHolder feeds the first-party renderer.
        firstPartyAssetsProvider = ScopedProvider.of(new FirstPartyAssetsFactory(config.adRequestProvider,
                config.signalsProvider, config.assetsSettingsProvider, adRendererProvider));
        firstPartyOptionsProvider = new FirstPartyOptionsFactory(config.firstPartyOptionsSourceProvider);
        firstPartyAdLoaderProvider = ScopedProvider.of(new FirstPartyAdLoaderFactory(
                FirstPartyLoaderDefaultsHolder.INSTANCE, this.sharedSettingsProvider, config.appStateSettingsProvider,
                firstPartyAssetsProvider, config.adLoaderProvider, config.firstPartyLoaderSettingsProvider,
                adRequestBuilderProvider, firstPartyOptionsProvider));
        firstPartyRendererProvider = new FirstPartyRendererFactory(this.sharedSettingsProvider,
                config.adLoaderProvider, this.contextHolder, config.javascriptBridgeMap, componentInstanceProvider,
                firstPartyAdLoaderProvider, FirstPartyRenderDefaultsHolder.INSTANCE);
        // The recursive renderer takes renderer settings from both context and the scope, plus the
        // request manager and context signals, but no shared settings or component instance.
        contextRendererSettingsProvider = new ContextRendererSettingsFactory(context);
        scopeRendererSettingsProvider = new ScopeRendererSettingsFactory(adRequestScope);
        recursiveRendererProvider = new RecursiveRendererFactory(config.requestQueueProvider,
                contextRendererSettingsProvider, scopeRendererSettingsProvider, contextConfigurationProvider,
                this.adRequestManagerProvider, contextSignalsProvider);

        // Renderers keyed by renderer name
        LinkedHashMap rendererEntries = new LinkedHashMap<>(Preconditions2.mapCapacity(4));
        EntryHelpers.checkAndPut("ThirdPartyRenderer", "key", thirdPartyRendererProvider, "provider",
                rendererEntries, "ThirdPartyRenderer", thirdPartyRendererProvider);
        EntryHelpers.checkAndPut("RtbRendererRewarded", "key", rtbRendererRewardedProvider, "provider",
                rendererEntries, "RtbRendererRewarded", rtbRendererRewardedProvider);
        EntryHelpers.checkAndPut("FirstPartyRenderer", "key", firstPartyRendererProvider, "provider",
                rendererEntries, "FirstPartyRenderer", firstPartyRendererProvider);
        Preconditions2.checkNotNull("RecursiveRenderer", "key");
        Preconditions2.checkNotNull(recursiveRendererProvider, "provider");
        rendererEntries.put("RecursiveRenderer", recursiveRendererProvider);
        rendererFactoryMap = new ValueMap(rendererEntries);

        // The selector gets the whole renderer map and is passed on to the render task.
        rendererSelectorProvider = ScopedProvider.of(new RendererSelectorFactory(rendererFactoryMap));
        // Render task built from eleven inputs; ComponentModule.renderTimeoutProvider(config) and
        // preferencesProvider(config) are static helpers called with config rather than fields
        // read from it.
        renderTaskProvider = new RenderTaskFactory(config.adRequestProvider, this.measurementConsentProvider,
                this.adRequestManagerProvider, loadEmitterProvider, renderingPipelineProvider,
                ComponentModule.renderTimeoutProvider(config), rendererSelectorProvider, Defaults6.create(),
                ComponentModule.preferencesProvider(config), contextSignalsProvider, adRendererProvider);
        // Start listeners: one utility and one request listener, matching ofSize(2, 0) with no
        // collection providers, then the wrapped start emitter over that set.
        utilityStartListenerProvider = new UtilityStartListenerFactory(utilityHolder, webViewSnapshotProvider);
        requestStartListenerProvider = ScopedProvider.of(new RequestStartListenerFactory(requestEventsProvider,
                Defaults6.create()));
        SetProviderBuilder startListenerBuilder = SetProvider6.ofSize(2, 0);
        startListenerBuilder.addProvider(utilityStartListenerProvider);
        startListenerBuilder.addProvider(requestStartListenerProvider);
        startListenerSet = startListenerBuilder.build();
        this.startEmitterProvider = ScopedProvider.of(new StartEmitterFactory(startListenerSet));
        absentValueProvider = NullableHolder.ofNullable(null);
        // Configuration path: loader and parser feed the request, the fetcher combines loader and
        // request, the refresh combines the settings snapshot and request, and the configuration
        // task wraps the refresh. ComponentModule.transportProvider(config) is called afresh at
        // each site.
        configurationLoaderProvider = new ConfigurationLoaderFactory(ComponentModule.transportProvider(config));
        configurationParserProvider = new ConfigurationParserFactory(ComponentModule.parserSettingsProvider(config));
        this.configurationRequestProvider = new ConfigurationRequestFactory(ComponentModule.transportProvider(config),
                Defaults6.create(), TimeDefaultsFactory.create(), ComponentModule.endpointProvider(config),
                configurationParserProvider, ComponentModule.retryPolicyProvider(config),
                RandomDefaultsFactory.create(), ComponentModule.loggerProvider(config));
        this.configurationFetcherProvider = new ConfigurationFetcherFactory(Defaults6.create(),
                configurationLoaderProvider, this.configurationRequestProvider, ComponentModule.loggerProvider(config),
                ComponentModule.transportProvider(config), ComponentModule.cacheProvider(config));
        settingsSnapshotProvider = new SettingsSnapshotFactory(this.sharedSettingsProvider);
        configurationRefreshProvider = new ConfigurationRefreshFactory(ScheduledDefaults.create(), Defaults6.create(),
                settingsSnapshotProvider, this.configurationRequestProvider);
        this.configurationTaskProvider = new ConfigurationTaskFactory(ComponentModule.transportProvider(config),
                this.contextHolder, configurationRefreshProvider, Defaults6.create(),
                ComponentModule.preferencesProvider(config), contentUrlProvider, adRendererProvider);
        // A ProviderList with a single entry, configurationTaskProvider;
        // impressionTaskRunnerProvider takes it.
        ProviderListBuilder configurationTasks = ProviderList.builder();
        configurationTasks.add(this.configurationTaskProvider);
        this.configurationTaskList = configurationTasks.build();
        utilityImpressionListenerProvider = new UtilityImpressionListenerFactory(utilityHolder,
                webViewSnapshotProvider);
        requestImpressionListenerProvider = ScopedProvider.of(new RequestImpressionListenerFactory(
                requestEventsProvider, Defaults6.create()));
        // Wrapped once; it feeds flagsImpressionListenerProvider and is also what
        // impressionRecorder() returns, so both draw on one instance.
        impressionReporterProvider = ScopedProvider.of(new ImpressionReporterFactory(
                ComponentModule.transportProvider(config), this.contextHolder, ComponentModule.cacheProvider(config),
                ComponentModule.reportingSettingsProvider(config), ComponentModule.reportingQueueProvider(config),
                ComponentModule.loggerProvider(config), this.appContextProvider));
        // The only consumer of the flags argument.
        this.flagsImpressionListenerProvider = ScopedProvider.of(new FlagsImpressionListenerFactory(flags,
                impressionReporterProvider));
        this.monitorImpressionListenerProvider = ScopedProvider.of(new MonitorImpressionListenerFactory(
                adMonitorProvider, Defaults6.create(), this.consentMonitorProvider));
        gestureImpressionListenersProvider = new GestureImpressionListenersFactory(setFactory, this.gestureProvider,
                Defaults6.create());
        scopeImpressionListenersProvider = new ScopeImpressionListenersFactory(adRequestScope);
        trackerImpressionListenerProvider = new TrackerImpressionListenerFactory(this.trackerProvider,
                Defaults6.create());
        // The ping sender is a plain factory; only the wrapped ping impression listener uses it.
        pingSenderProvider = new PingSenderFactory(ComponentModule.transportProvider(config),
                ComponentModule.pingSettingsProvider(config));
        pingImpressionListenerProvider = ScopedProvider.of(new PingImpressionListenerFactory(pingSenderProvider,
                Defaults6.create()));

        // Six individual and two collection providers, matching ofSize(6, 2); addProvider and
        // addCollectionProvider fill separate lists, so the individual order stays utility,
        // request, flags, monitor, tracker, ping.
        SetProviderBuilder impressionListenerBuilder = SetProvider6.ofSize(6, 2);
        impressionListenerBuilder.addProvider(utilityImpressionListenerProvider);
        impressionListenerBuilder.addProvider(requestImpressionListenerProvider);
        impressionListenerBuilder.addProvider(this.flagsImpressionListenerProvider);
        impressionListenerBuilder.addProvider(this.monitorImpressionListenerProvider);
        impressionListenerBuilder.addCollectionProvider(gestureImpressionListenersProvider);
        impressionListenerBuilder.addCollectionProvider(scopeImpressionListenersProvider);
        impressionListenerBuilder.addProvider(trackerImpressionListenerProvider);
        impressionListenerBuilder.addProvider(pingImpressionListenerProvider);
        this.impressionListenerSet = impressionListenerBuilder.build();

        // Not wrapped, and read by both impressionTaskRunnerProvider and
        // responseProcessorProvider.
        this.impressionEmitterProvider = new ImpressionEmitterFactory(this.impressionListenerSet);
        impressionTaskRunnerProvider = new ImpressionTaskRunnerFactory(this.configurationTaskList, Defaults6.create(),
                this.impressionEmitterProvider);
        // Response path: parser feeds loader, loader and measurement consent feed the handler;
        // cache and request feed the fetcher, and the processor combines the fetcher with the
        // impression emitter. responseRequestProvider reuses configurationParserProvider.
        this.responseParserProvider = new ResponseParserFactory(ComponentModule.transportProvider(config),
                ComponentModule.preferencesProvider(config));
        this.responseLoaderProvider = new ResponseLoaderFactory(ScheduledDefaults.create(), Defaults6.create(),
                this.responseParserProvider);
        responseHandlerProvider = new ResponseHandlerFactory(Defaults6.create(), this.responseLoaderProvider,
                this.measurementConsentProvider);
        responseCacheProvider = new ResponseCacheFactory(ComponentModule.transportProvider(config),
                ComponentModule.preferencesProvider(config));
        responseRequestProvider = new ResponseRequestFactory(ComponentModule.transportProvider(config),
                ComponentModule.requestHeadersProvider(config), ComponentModule.requestUrlProvider(config),
                RandomDefaultsFactory.create(), configurationParserProvider, Defaults6.create(),
                TimeDefaultsFactory.create());
        responseFetcherProvider = new ResponseFetcherFactory(ScheduledDefaults.create(), Defaults6.create(),
                responseCacheProvider, responseRequestProvider);
        responseProcessorProvider = new ResponseProcessorFactory(this.impressionEmitterProvider,
                responseFetcherProvider, this.measurementConsentProvider, this.contextHolder,
                ComponentModule.cacheProvider(config), ComponentModule.loggerProvider(config), adRendererProvider,
                ComponentModule.transportProvider(config), Defaults6.create());
        // Where the load, render, start, configuration, session, impression and response paths
        // meet; it takes fourteen inputs, and adManager() returns its value.
        adManagerProvider = ScopedProvider.of(new AdComponentProvider(this.adLoaderProvider, this.contextHolder,
                this.measurementConsentProvider, this.settingsHandlerProvider, renderTaskProvider,
                this.startEmitterProvider, absentValueProvider, this.configurationFetcherProvider,
                sessionTrackerProvider, Defaults6.create(), impressionTaskRunnerProvider, contextSignalsProvider,
                responseHandlerProvider, responseProcessorProvider));
        // Close, open, click, failure, dismiss, reward, metadata, video, exposure, app event,
        // state and completion providers follow, each drawn from some of the utility holder,
        // request events, gesture, monitor, cookie and scope sources; only reward and app events
        // are gathered into emitters here.
        gestureCloseListenersProvider = new GestureCloseListenersFactory(setFactory, this.gestureProvider,
                Defaults6.create());
        scopeCloseListenersProvider = new ScopeCloseListenersFactory(adRequestScope);
        utilityOpenListenerProvider = new UtilityOpenListenerFactory(utilityHolder, webViewSnapshotProvider);
        gestureOpenListenersProvider = new GestureOpenListenersFactory(setFactory, this.gestureProvider,
                Defaults6.create());
        scopeOpenListenersProvider = new ScopeOpenListenersFactory(adRequestScope);
        // The wrapped open timer feeds openTimerListenerProvider; contextOpenListenerProvider
        // reads context directly.
        openTimerProvider = ScopedProvider.of(OpenTimerFactory.create());
        openTimerListenerProvider = new OpenTimerListenerFactory(openTimerProvider);
        contextOpenListenerProvider = new ContextOpenListenerFactory(context);
        utilityClickListenerProvider = new UtilityClickListenerFactory(utilityHolder, webViewSnapshotProvider);
        requestClickListenerProvider = ScopedProvider.of(new RequestClickListenerFactory(requestEventsProvider,
                Defaults6.create()));
        gestureClickListenersProvider = new GestureClickListenersFactory(setFactory, this.gestureProvider,
                Defaults6.create());
        scopeClickListenersProvider = new ScopeClickListenersFactory(adRequestScope);
        // Click listeners and click observers are separate providers, both read from
        // adRequestScope; failures add a third, the handlers.
        scopeClickObserversProvider = new ScopeClickObserversFactory(adRequestScope);
        utilityFailureListenerProvider = new UtilityFailureListenerFactory(utilityHolder, webViewSnapshotProvider);
        requestFailureListenerProvider = ScopedProvider.of(new RequestFailureListenerFactory(requestEventsProvider,
                Defaults6.create()));
        gestureFailureListenersProvider = new GestureFailureListenersFactory(setFactory, this.gestureProvider,
                Defaults6.create());
        scopeFailureListenersProvider = new ScopeFailureListenersFactory(adRequestScope);
        scopeFailureObserversProvider = new ScopeFailureObserversFactory(adRequestScope);
        scopeFailureHandlersProvider = new ScopeFailureHandlersFactory(adRequestScope);
        utilityDismissListenerProvider = ScopedProvider.of(new UtilityDismissListenerFactory(utilityHolder,
                webViewSnapshotProvider));
        requestDismissListenerProvider = ScopedProvider.of(new RequestDismissListenerFactory(requestEventsProvider,
                Defaults6.create()));
        this.monitorDismissListenerProvider = ScopedProvider.of(new MonitorDismissListenerFactory(adMonitorProvider,
                Defaults6.create(), this.consentMonitorProvider));
        gestureDismissListenersProvider = new GestureDismissListenersFactory(setFactory, this.gestureProvider,
                Defaults6.create());
        scopeDismissListenersProvider = new ScopeDismissListenersFactory(adRequestScope);
        scopeDismissObserversProvider = new ScopeDismissObserversFactory(adRequestScope);
        // Reuses cookieSyncProvider, the same wrapped instance behind cookieLoadListenerProvider.
        this.cookieDismissListenerProvider = ScopedProvider.of(new CookieDismissListenerFactory(cookieSyncProvider,
                Defaults6.create()));
        gestureRewardListenersProvider = new GestureRewardListenersFactory(setFactory, this.gestureProvider,
                Defaults6.create());
        scopeRewardListenersProvider = new ScopeRewardListenersFactory(adRequestScope);
        // No individual providers and two collection providers, matching ofSize(0, 2), before the
        // wrapped reward emitter.
        SetProviderBuilder rewardListenerBuilder = SetProvider6.ofSize(0, 2);
        rewardListenerBuilder.addCollectionProvider(gestureRewardListenersProvider);
        rewardListenerBuilder.addCollectionProvider(scopeRewardListenersProvider);
        rewardListenerSet = rewardListenerBuilder.build();
        this.rewardEmitterProvider = ScopedProvider.of(new RewardEmitterFactory(rewardListenerSet));
        this.scopeMetadataListenerProvider = new ScopeMetadataListenerFactory(adRequestScope);
        scopeVideoListenerProvider = new ScopeVideoListenerFactory(adRequestScope);
        scopeExposureListenerProvider = new ScopeExposureListenerFactory(adRequestScope);
        scopeAppEventListenerProvider = new ScopeAppEventListenerFactory(adRequestScope);
        // One collection provider and nothing else, matching ofSize(0, 1).
        SetProviderBuilder appEventListenerBuilder = SetProvider6.ofSize(0, 1);
        appEventListenerBuilder.addCollectionProvider(scopeAppEventListenerProvider);
        appEventListenerSet = appEventListenerBuilder.build();
        this.appEventEmitterProvider = ScopedProvider.of(new AppEventEmitterFactory(appEventListenerSet));
        scopeStateListenerProvider = new ScopeStateListenerFactory(adRequestScope);
        scopeCompletionListenerProvider = new ScopeCompletionListenerFactory(adRequestScope);
    }

    @Override
    public final SettingsData scopeSettings() {
        // Read on each call, so it reflects whatever adRequestScope.settings holds at that moment.
        return adRequestScope.settings;
    }

    @Override
    public final RendererMap rendererMap() {
        // Calls get on adRendererProvider each time and casts; if the provider ever yields another
        // type the cast throws ClassCastException.
        return (RendererMap) adRendererProvider.get();
    }

    @Override
    public final AdManager adManager() {
        // Returns the value of the wrapped adManagerProvider, cast like the other accessors.
        return (AdManager) adManagerProvider.get();
    }

    /** The loader the ad loader provider gives. */
    public final Loader getLoader() {
        // adLoaderProvider is not wrapped by ScopedProvider.of, so each call goes straight to its
        // AdComponentProvider; whether that builds a new Loader each time depends on that class.
        return (Loader) adLoaderProvider.get();
    }

    /** What records the ad's impression: the impression reporter. */
    public final ImpressionData impressionRecorder() {
        // The same wrapped provider also feeds flagsImpressionListenerProvider, so this accessor
        // and that listener draw on one instance.
        return (ImpressionData) impressionReporterProvider.get();
    }

    /** A builder of the full-screen ad service component (a stand-in; its service does nothing). */
    public final AdServiceComponentBuilder newBuilder() {
        // Creates a new builder on every call, with nothing from this component passed to it.
        return new AdServiceComponentBuilder();
    }

    @Override
    public final AdConfig adConfig() {
        // Read from context on every call, after the constructor has finished, and passed through
        // Preconditions2.checkProvided before being returned.
        AdConfig adConfig = context.adConfig;
        Preconditions2.checkProvided(adConfig);
        return adConfig;
    }
}
