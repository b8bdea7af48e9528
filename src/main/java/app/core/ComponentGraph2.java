/*
 * Wires one request's dependency graph from four inputs: module settings in config, contributions
 * from source, the request itself and the ad features. Providers form chains in which each factory
 * takes providers built above it. SetProvider6 groups merge individual providers with collection
 * providers before feeding one downstream factory. Most factories are wrapped with Cached.wrap;
 * none that take features are. The constructor calls get() on nothing; impressionData, snapshot,
 * snapshotCopy, pageFactory and runtime resolve providers and cast the results.
 */
package app.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Creates every provider once, in the constructor. The methods below resolve those providers on
 * demand and wrap the results into bundles.
 */
public final class ComponentGraph2 extends ComponentGraphBase {
    /**
     * Read for settings by most factories: environment, scheduler, storage, preferences,
     * featureFlags, timing, identity, registry, pageSettings, errorReporter and more; runtime()
     * also resolves its usageMonitor provider.
     */
    public final ComponentModule config;
    /**
     * Supplies the Android context provider and the source-side inputs of every set group. It also
     * gives the bridge provider used by both snapshot bundles and RootFactory, and the core state,
     * sessionHandle, appLabel and taskQueue read by runtime().
     */
    public final SourceComponent source;
    /**
     * One instance per graph, passed only to EntryLookupFactory, TimeoutFactory and
     * InterstitialFactory, so those three share it.
     */
    public final SharedDependencies dependencies = new SharedDependencies();
    /**
     * One instance per graph, read only by TransformingFactory.
     */
    public final ResultStore store = new ResultStore();
    /**
     * Passed whole to CacheStoreFactory, HostFactory and ScopeSourceFactory; runtime() separately
     * reads spec, target, label and options() from it.
     */
    public final RequestParams request;
    /**
     * Besides feeding factories, it is read directly in runtime() for manager, loaderHooks(...)
     * and callback.
     */
    public final AdWrapper features;
    /**
     * Read only by TaskServiceProviderFactory, near the end of the constructor.
     */
    public final EmptyHolder emptyHolder;
    /**
     * Read only by TaskSettingsFactory, which builds taskProvider.
     */
    public final NoOpHolder noOpHolder;
    public final ValueProvider cacheStore;
    public final ValueProvider entryProvider;
    public final ValueProvider entryLookup;
    public final ValueProvider scopeProvider;
    public final ValueProvider pageSourceProvider;
    public final ValueProvider pageFactoryProvider;
    public final ValueProvider pageCacheProvider;
    public final ValueProvider sessionStateProvider;
    public final ValueProvider runtimeProvider;
    public final ValueProvider pageStoreProvider;
    public final ValueProvider nativeProvider;
    public final ValueProvider networkRenderer;
    public final ValueProvider transformingProvider;
    public final ValueProvider mergedProviders;
    public final ValueProvider pageFactory;
    public final ValueProvider sharedInstances;
    public final ValueProvider defaultProvider;
    public final ValueProvider hostProvider;
    public final ValueProvider scopeFactory;
    public final ValueProvider pageFinder;
    public final ValueProvider valueProvider;
    public final ValueProvider requestProvider;
    public final ValueProvider keyedProvider;
    public final ValueProvider pageRegistry;
    public final ValueProvider factoryRegistry;
    public final ValueProvider pageSetProvider;
    public final ValueProvider protectedProvider;
    public final ValueProvider transientProvider;
    public final ValueProvider providerPair;
    public final ValueProvider instanceProvider;
    public final ValueProvider syncProvider;
    public final ValueProvider sessionSource;
    public final ValueProvider bannerProvider;
    public final ValueProvider signalProvider;
    public final ValueProvider connectionProvider;
    public final ValueProvider providerList;
    public final ValueProvider impressionDataProvider;
    public final ValueProvider loaderProvider;
    public final ValueProvider renderProvider;
    public final ValueProvider contextAwareProvider;
    public final ValueProvider webViewSupplier;
    public final ValueProvider nativeSignals;
    // Read by the ad overlay launcher and the ad event forwarder; not wired in this graph.
    public ValueProvider observerProvider;
    /**
     * Like observerProvider, this field and clickListeners are non-final and not assigned in this
     * constructor, so they stay null here.
     */
    public ValueProvider refreshController;
    public ValueProvider clickListeners;
    public final ValueProvider providerSet;
    public final ValueProvider providerListTwo;
    public final ValueProvider snapshotProvider;
    public final ValueProvider webProvider;
    public final ValueProvider pageAdapter;
    public final ValueProvider renderAdapter;
    public final ValueProvider renderSetProvider;
    public final ValueProvider nodeSource;
    public final ValueProvider fillProvider;
    public final ValueProvider statusProvider;
    public final ValueProvider adaptersSet;
    public final ValueProvider adapterProvider;
    public final ValueProvider failureProvider;
    public final ValueProvider trackingSet;
    public final ValueProvider trackSource;
    public final ValueProvider timeoutProvider;
    public final ValueProvider abstractPageProvider;
    public final ValueProvider snapshotCopyProvider;
    public final ValueProvider runtimeAdapter;
    public final ValueProvider pageSet;
    public final ValueProvider setWrapperSupplier;
    public final ValueProvider collectionSupplier;
    public final ValueProvider interstitialProvider;
    public final ValueProvider nodeProvider;
    public final ValueProvider pageBinder;
    public final ValueProvider bindingProvider;
    public final ValueProvider bindingsSet;
    public final ValueProvider unmodifiableSet;
    public final ValueProvider emptySetProvider;
    public final ValueProvider optOutProvider;
    public final ValueProvider storeProvider;
    public final ValueProvider keyedSetProvider;
    public final ValueProvider keyedSet;
    public final ValueProvider setSupplierFive;
    public final ValueProvider tokenProvider;
    public final ValueProvider sourceSupplier;
    public final ValueProvider viewBinder;
    public final ValueProvider appContextProvider;
    public final ValueProvider contextProvider;
    public final ValueProvider contextSet;
    public final ValueProvider contextSetSupplier;
    public final ValueProvider adProvider;
    public final ValueProvider emptySet2;
    public final ValueProvider overlayCallback;
    public final ValueProvider switchProvider;
    public final ValueProvider singletonProvider;
    public final ValueProvider singletonSourceProvider;
    public final ValueProvider singletonSet;
    public final ValueProvider singletonSetSupplier;
    public final ValueProvider combinedProvider;
    public final ValueProvider pageDataProvider;
    public final ValueProvider loaderBindingProvider;
    public final ValueProvider emptySetTwo;
    public final ValueProvider pageContextProvider;
    public final ValueProvider taskProvider;
    public final ValueProvider serviceFactoryProvider;
    public final ValueProvider runtimeConfigProvider;
    public final ValueProvider runtimeConfigSet;
    public final ValueProvider runtimeConfigSupplier;
    public final ValueProvider rootProvider;

    /**
     * Statement order here is dependency order. In Java, a final field read before it is assigned
     * is still null. So moving a line above a provider it reads passes null into that factory
     * without any compile error. For example, entryLookup must follow entryProvider, and
     * pageFactory must follow mergedProviders.
     */
    public ComponentGraph2(ComponentModule config, SourceComponent source, RequestParams request, AdWrapper features) {
        // The four arguments are stored before any factory is built, because later lines read
        // config and source through these fields.
        this.config = config;
        this.source = source;
        this.request = request;
        this.features = features;
        this.emptyHolder = new EmptyHolder();
        this.noOpHolder = new NoOpHolder();
        // This single instance is handed to most factories below. Unlike most providers built from
        // it, it is not passed through Cached.wrap.
        this.cacheStore = new CacheStoreFactory(request);
        // cacheStore is cast to Provider5 for this factory only; if the CacheStoreFactory instance
        // is not a Provider5, the constructor fails here with ClassCastException.
        this.entryProvider = Cached.wrap(new ContextAwareFactory(this.source.androidContext, (Provider5) this.cacheStore, this.config.entrySettings));
        // timeoutProvider, further down, is built from the same two inputs: dependencies and
        // entryProvider.
        this.entryLookup = Cached.wrap(new EntryLookupFactory(this.dependencies, this.entryProvider));
        this.scopeProvider = Cached.wrap(new ScopeLookupFactory(this.config.scopeSettings));
        // Starts the page chain. pageSourceProvider feeds pageFactoryProvider, which feeds
        // pageCacheProvider and sessionStateProvider, and those two plus scopeProvider feed
        // runtimeProvider.
        this.pageSourceProvider = Cached.wrap(new PageSourceFactory(this.cacheStore));
        this.pageFactoryProvider = Cached.wrap(new PageProviderFactory(this.cacheStore, this.config.featureFlags, this.pageSourceProvider, PageOptionsHolder.instance));
        this.pageCacheProvider = Cached.wrap(new PageCacheFactory(this.config.environment, this.pageFactoryProvider));
        this.sessionStateProvider = Cached.wrap(new SessionStateFactory(this.pageFactoryProvider, this.scopeProvider, SessionDefaultsHolder.instance));
        // runtimeProvider is the base of four later factories, each called as (runtimeProvider,
        // SharedDefaultsHolder.instance, pageSourceProvider): PageStoreFactory, BannerFactory,
        // PageBinderFactory and PageDataFactory. RootFactory reads it too.
        this.runtimeProvider = Cached.wrap(new RuntimeFactory(this.scopeProvider, this.pageCacheProvider, this.config.scheduler, this.sessionStateProvider, this.config.nativeSettings));
        this.pageStoreProvider = Cached.wrap(new PageStoreFactory(this.runtimeProvider, SharedDefaultsHolder.instance, this.pageSourceProvider));
        // nativeProvider is read by networkRenderer, requestProvider and signalProvider, so it
        // must precede all three.
        this.nativeProvider = new NativeFactory(features);
        this.networkRenderer = new NetworkRendererFactory(this.nativeProvider);
        // Ends the chain nativeProvider, networkRenderer, transformingProvider; the result enters
        // mergedProviders as an individual provider.
        this.transformingProvider = new TransformingFactory(this.store, this.networkRenderer);
        // The builder is sized for exactly the adds that follow. That is 2 individual providers
        // (entryLookup, transformingProvider) and 3 collection providers (mergedInputs,
        // mergedExtras, pageStoreProvider). Keep both numbers in step when contributors change.
        SetProviderBuilder mergedBuilder = SetProvider6.ofSize(2, 3);
        // Adds go to two separate lists on the builder, providers and collectionProviders, so the
        // interleaving below does not mix them.
        mergedBuilder.collectionProviders.add(this.source.mergedInputs);
        mergedBuilder.collectionProviders.add(this.source.mergedExtras);
        mergedBuilder.providers.add(this.entryLookup);
        mergedBuilder.collectionProviders.add(this.pageStoreProvider);
        mergedBuilder.providers.add(this.transformingProvider);
        // mergedProviders is read only by PageProducerFactory. The resulting pageFactory is
        // resolved by pageFactory() and runtime(), and switchProvider wraps it again.
        this.mergedProviders = mergedBuilder.build();
        this.pageFactory = Cached.wrap(new PageProducerFactory(this.mergedProviders));
        // sharedInstances is paired with config.scheduler in seven factories: defaultProvider,
        // protectedProvider, transientProvider, pageAdapter, failureProvider, nodeProvider and
        // tokenProvider. runtime() also resolves it directly.
        this.sharedInstances = Cached.wrap(SharedInstancesFactory.instance);
        this.defaultProvider = Cached.wrap(new ComponentDefaultsFactory(this.sharedInstances, this.config.scheduler));
        // hostProvider and scopeFactory both read the request directly, and scopeFactory then
        // feeds pageFinder.
        this.hostProvider = new HostFactory(request);
        this.scopeFactory = new ScopeSourceFactory(request);
        this.pageFinder = Cached.wrap(new PageFinderFactory(this.config.storage, this.config.preferences, this.cacheStore, this.scopeFactory, this.source.appInfo));
        this.valueProvider = new ValueFlagsFactory(features);
        // requestProvider takes fifteen arguments; hostProvider, cacheStore, pageFinder,
        // valueProvider and nativeProvider among them are built above. It is then the base of five
        // factories called as (requestProvider, SharedDefaultsHolder.instance): keyedProvider,
        // sessionSource, renderAdapter, abstractPageProvider and sourceSupplier.
        this.requestProvider = Cached.wrap(new ComponentRequestFactory(this.config.environment, SharedDefaultsHolder.instance, this.config.scheduler, this.config.timing, this.hostProvider, this.cacheStore, this.source.requestSettings, this.pageFinder, this.valueProvider, this.nativeProvider, this.config.identity, this.source.requestExtras, this.config.hostSettings, this.source.appInfo, this.source.requestHooks));
        this.keyedProvider = new KeyedFactory(this.requestProvider, SharedDefaultsHolder.instance);
        // pageRegistry and factoryRegistry are always consumed together, as (pageRegistry,
        // SharedDefaultsHolder.instance, factoryRegistry), by PageSetFactory, WebFactory,
        // StoreFactory and AdFactory.
        this.pageRegistry = Cached.wrap(new PageRegistryFactory(this.config.environment, this.config.pageSettings, this.config.registry, this.hostProvider, this.cacheStore, this.config.storage));
        this.factoryRegistry = Cached.wrap(new FactoryRegistryFactory(this.config.environment, this.config.pageSettings, this.hostProvider, this.cacheStore, this.config.storage, this.config.errorReporter, this.source.registrySettings));
        this.pageSetProvider = Cached.wrap(new PageSetFactory(this.pageRegistry, SharedDefaultsHolder.instance, this.factoryRegistry));
        this.protectedProvider = Cached.wrap(new SharedPageFactory(this.sharedInstances, this.config.scheduler));
        this.transientProvider = Cached.wrap(new TransientFactory(this.sharedInstances, this.config.scheduler));
        // From here on, each SetProvider6 is built from two lists: individual providers first,
        // collection providers second. Every ArrayList capacity below equals the number of adds to
        // that list; here 1 and 1.
        ArrayList instanceIndividuals = new ArrayList<>(1);
        ArrayList instanceCollections = new ArrayList<>(1);
        instanceCollections.add(this.source.instanceInputs);
        instanceIndividuals.add(this.transientProvider);
        // The instance group. GraphInstanceFactory reads it with cacheStore, and the result
        // reaches the impression group through syncProvider.
        this.providerPair = new SetProvider6(instanceIndividuals, instanceCollections);
        this.instanceProvider = Cached.wrap(new GraphInstanceFactory(this.providerPair, this.cacheStore));
        this.syncProvider = new SyncFactory(this.instanceProvider, SharedDefaultsHolder.instance);
        this.sessionSource = new SessionSourceFactory(this.requestProvider, SharedDefaultsHolder.instance);
        this.bannerProvider = Cached.wrap(new BannerFactory(this.runtimeProvider, SharedDefaultsHolder.instance, this.pageSourceProvider));
        // signalProvider is shared by connectionProvider, snapshotCopyProvider and
        // bindingProvider, each built with features and none wrapped.
        this.signalProvider = Cached.wrap(new SignalFactory(this.config.environment, this.nativeProvider, this.cacheStore, this.config.featureFlags, SignalDefaultsHolder.instance));
        this.connectionProvider = new ConnectionProviderFactory(features, this.signalProvider);
        // Capacity 7 covers the individual providers: impressionInput, impressionExtra,
        // pageSetProvider, protectedProvider, syncProvider, sessionSource and connectionProvider.
        // Capacity 3 covers the collection providers: impressionInputs, impressionExtras and
        // bannerProvider. Adds to the two lists are interleaved, but each add touches only its own
        // list.
        ArrayList impressionIndividuals = new ArrayList<>(7);
        ArrayList impressionCollections = new ArrayList<>(3);
        impressionIndividuals.add(this.source.impressionInput);
        impressionIndividuals.add(this.source.impressionExtra);
        impressionCollections.add(this.source.impressionInputs);
        impressionCollections.add(this.source.impressionExtras);
        impressionIndividuals.add(this.pageSetProvider);
        impressionIndividuals.add(this.protectedProvider);
        impressionIndividuals.add(this.syncProvider);
        impressionIndividuals.add(this.sessionSource);
        impressionCollections.add(this.bannerProvider);
        impressionIndividuals.add(this.connectionProvider);
        this.providerList = new SetProvider6(impressionIndividuals, impressionCollections);
        // impressionDataProvider feeds loaderProvider, which in turn feeds renderProvider,
        // keyedSetProvider, viewBinder and loaderBindingProvider, and is resolved in runtime() for
        // features.loaderHooks. impressionDataProvider itself is resolved by impressionData() and
        // both snapshot bundles.
        this.impressionDataProvider = Cached.wrap(new ImpressionDataFactory(this.providerList));
        this.loaderProvider = Cached.wrap(new ComponentLoaderFactory(this.impressionDataProvider, this.cacheStore, this.config.timing, SharedDefaultsHolder.instance));
        // renderProvider joins the snapshot group as a collection provider, so the impression
        // chain reaches snapshotProvider through it.
        this.renderProvider = new RenderFactory(features, this.loaderProvider);
        this.contextAwareProvider = new ContextBindingFactory(features, this.config.environment, this.source.clientInfo);
        this.webViewSupplier = new WebViewSupplierFactory(features);
        // nativeSignals is read by providerSet here and resolved again in runtime() for
        // AdWrapper.nativeSignalsHook.
        this.nativeSignals = Cached.wrap(new NativeSignalsFactory(this.contextAwareProvider, this.config.environment, this.config.signalSettings, this.webViewSupplier, SignalDefaultsHolder.instance));
        this.providerSet = new ComponentSignalSetFactory(features, this.nativeSignals, SharedDefaultsHolder.instance);
        // There are 5 individual providers: snapshotInput, snapshotExtra, defaultProvider,
        // keyedProvider and providerSet. There are 3 collection providers: snapshotInputs,
        // snapshotExtras and renderProvider.
        ArrayList snapshotIndividuals = new ArrayList<>(5);
        ArrayList snapshotCollections = new ArrayList<>(3);
        snapshotIndividuals.add(this.source.snapshotInput);
        snapshotCollections.add(this.source.snapshotInputs);
        snapshotCollections.add(this.source.snapshotExtras);
        snapshotIndividuals.add(this.source.snapshotExtra);
        snapshotIndividuals.add(this.defaultProvider);
        snapshotIndividuals.add(this.keyedProvider);
        snapshotCollections.add(this.renderProvider);
        snapshotIndividuals.add(this.providerSet);
        this.providerListTwo = new SetProvider6(snapshotIndividuals, snapshotCollections);
        // snapshotProvider is read by collectionSupplier and RootFactory, and resolved as
        // SnapshotData in both snapshot bundles; through collectionSupplier it also feeds
        // interstitialProvider in the binding group.
        this.snapshotProvider = Cached.wrap(new SnapshotFactory(this.providerListTwo));
        this.webProvider = Cached.wrap(new WebFactory(this.pageRegistry, SharedDefaultsHolder.instance, this.factoryRegistry));
        this.pageAdapter = Cached.wrap(new PageAdapterFactory(this.sharedInstances, this.config.scheduler));
        this.renderAdapter = new RenderAdapterFactory(this.requestProvider, SharedDefaultsHolder.instance);
        // There are 5 individual providers: nodeInput, nodeExtra, webProvider, pageAdapter and
        // renderAdapter. There are 2 collection providers, both from source.
        ArrayList nodeIndividuals = new ArrayList<>(5);
        ArrayList nodeCollections = new ArrayList<>(2);
        nodeIndividuals.add(this.source.nodeInput);
        nodeIndividuals.add(this.source.nodeExtra);
        nodeCollections.add(this.source.nodeInputs);
        nodeCollections.add(this.source.nodeExtras);
        nodeIndividuals.add(this.webProvider);
        nodeIndividuals.add(this.pageAdapter);
        nodeIndividuals.add(this.renderAdapter);
        this.renderSetProvider = new SetProvider6(nodeIndividuals, nodeCollections);
        // nodeSource is resolved first in both snapshot bundles and is also the first argument to
        // RootFactory.
        this.nodeSource = Cached.wrap(new NodeSourceFactory(this.renderSetProvider));
        this.fillProvider = Cached.wrap(new FillFactory(this.cacheStore, this.config.preferences));
        // statusProvider, built from fillProvider, is the single individual provider of the
        // adapter group.
        this.statusProvider = new StatusFactory(this.fillProvider, SharedDefaultsHolder.instance);
        ArrayList adapterIndividuals = new ArrayList<>(1);
        ArrayList adapterCollections = new ArrayList<>(1);
        adapterCollections.add(this.source.adapterInputs);
        adapterIndividuals.add(this.statusProvider);
        this.adaptersSet = new SetProvider6(adapterIndividuals, adapterCollections);
        this.adapterProvider = Cached.wrap(new AdapterFactory(this.adaptersSet));
        this.failureProvider = Cached.wrap(new FailureFactory(this.sharedInstances, this.config.scheduler));
        ArrayList trackIndividuals = new ArrayList<>(1);
        ArrayList trackCollections = new ArrayList<>(1);
        trackCollections.add(this.source.trackInputs);
        trackIndividuals.add(this.failureProvider);
        this.trackingSet = new SetProvider6(trackIndividuals, trackCollections);
        // trackSource is resolved as TrackData in both snapshot bundles and passed last to
        // RootFactory.
        this.trackSource = Cached.wrap(new TrackFactory(this.trackingSet));
        this.timeoutProvider = Cached.wrap(new TimeoutFactory(this.dependencies, this.entryProvider));
        this.abstractPageProvider = new AbstractPageFactory(this.requestProvider, SharedDefaultsHolder.instance);
        this.snapshotCopyProvider = new SnapshotCopyFactory(features, this.signalProvider);
        this.runtimeAdapter = new RuntimeAdapterFactory(features, this.source.androidContext, this.config.featureFlags, this.cacheStore, this.source.clientInfo);
        // This is the largest set. It has 8 individual providers: four from source, then
        // timeoutProvider, abstractPageProvider, snapshotCopyProvider and runtimeAdapter. It also
        // has 3 collection providers, all from source.
        ArrayList wrapperIndividuals = new ArrayList<>(8);
        ArrayList wrapperCollections = new ArrayList<>(3);
        wrapperIndividuals.add(this.source.wrapperInput);
        wrapperIndividuals.add(this.source.wrapperExtra);
        wrapperIndividuals.add(this.source.wrapperFallback);
        wrapperCollections.add(this.source.wrapperInputs);
        wrapperCollections.add(this.source.wrapperExtras);
        wrapperCollections.add(this.source.wrapperFallbacks);
        wrapperIndividuals.add(this.source.wrapperDefault);
        wrapperIndividuals.add(this.timeoutProvider);
        wrapperIndividuals.add(this.abstractPageProvider);
        wrapperIndividuals.add(this.snapshotCopyProvider);
        wrapperIndividuals.add(this.runtimeAdapter);
        this.pageSet = new SetProvider6(wrapperIndividuals, wrapperCollections);
        // setWrapperSupplier is resolved in snapshot(), snapshotCopy() and runtime(), where its
        // value goes into the ServiceBundle.
        this.setWrapperSupplier = Cached.wrap(new SetWrapperFactory(this.pageSet));
        this.collectionSupplier = Cached.wrap(new CollectionFactory(this.snapshotProvider));
        this.interstitialProvider = new InterstitialFactory(this.dependencies, this.collectionSupplier);
        this.nodeProvider = Cached.wrap(new NodeFactory(this.sharedInstances, this.config.scheduler));
        this.pageBinder = Cached.wrap(new PageBinderFactory(this.runtimeProvider, SharedDefaultsHolder.instance, this.pageSourceProvider));
        this.bindingProvider = new BindingFactory(features, this.signalProvider);
        // There are 3 individual providers: interstitialProvider, nodeProvider and
        // bindingProvider. There are 2 collection providers: bindingInputs and pageBinder.
        ArrayList bindingIndividuals = new ArrayList<>(3);
        ArrayList bindingCollections = new ArrayList<>(2);
        bindingCollections.add(this.source.bindingInputs);
        bindingIndividuals.add(this.interstitialProvider);
        bindingIndividuals.add(this.nodeProvider);
        bindingCollections.add(this.pageBinder);
        bindingIndividuals.add(this.bindingProvider);
        this.bindingsSet = new SetProvider6(bindingIndividuals, bindingCollections);
        // unmodifiableSet is read by combinedProvider and RootFactory, and resolved as BindingData
        // in both snapshot bundles.
        this.unmodifiableSet = Cached.wrap(new UnmodifiableSetFactory(this.bindingsSet));
        // Collections.emptyList() is immutable, so adding an individual provider to it throws
        // UnsupportedOperationException. It would have to become an ArrayList first.
        List optOutIndividuals = Collections.emptyList();
        ArrayList optOutCollections = new ArrayList<>(1);
        optOutCollections.add(this.source.optOutInputs);
        this.emptySetProvider = new SetProvider6(optOutIndividuals, optOutCollections);
        // optOutProvider is resolved as OptOut in both snapshot bundles.
        this.optOutProvider = Cached.wrap(new OptOutFactory(this.emptySetProvider));
        this.storeProvider = Cached.wrap(new StoreFactory(this.pageRegistry, SharedDefaultsHolder.instance, this.factoryRegistry));
        this.keyedSetProvider = new KeyedSetFactory(features, this.loaderProvider);
        // storeProvider is the only individual entry, and keyedSetProvider is the only collection
        // entry.
        ArrayList keyedIndividuals = new ArrayList<>(1);
        ArrayList keyedCollections = new ArrayList<>(1);
        keyedIndividuals.add(this.storeProvider);
        keyedCollections.add(this.keyedSetProvider);
        this.keyedSet = new SetProvider6(keyedIndividuals, keyedCollections);
        // setSupplierFive is resolved as KeyedSetData in both snapshot bundles.
        this.setSupplierFive = Cached.wrap(new KeyedSetSupplierFactory(this.keyedSet));
        this.tokenProvider = Cached.wrap(new TokenFactory(this.sharedInstances, this.config.scheduler));
        this.sourceSupplier = new SourceSupplierFactory(this.requestProvider, SharedDefaultsHolder.instance);
        this.viewBinder = new ViewBinderFactory(features, this.loaderProvider);
        // appContextProvider is shared by contextProvider and singletonSourceProvider, and
        // runtime() resolves it for AdWrapper.appContextHook.
        this.appContextProvider = Cached.wrap(new AppContextFactory(this.config.environment, this.source.appInfo));
        this.contextProvider = new ContextFactory(features, this.appContextProvider);
        // There are 3 individual providers: tokenProvider, sourceSupplier and contextProvider.
        // There are 2 collection providers: contextInputs and viewBinder.
        ArrayList contextIndividuals = new ArrayList<>(3);
        ArrayList contextCollections = new ArrayList<>(2);
        contextCollections.add(this.source.contextInputs);
        contextIndividuals.add(this.tokenProvider);
        contextIndividuals.add(this.sourceSupplier);
        contextCollections.add(this.viewBinder);
        contextIndividuals.add(this.contextProvider);
        this.contextSet = new SetProvider6(contextIndividuals, contextCollections);
        // contextSetSupplier is not wrapped; it is read only by OverlayCallbackFactory, together
        // with emptySet2.
        this.contextSetSupplier = new ContextSetFactory(this.contextSet);
        this.adProvider = Cached.wrap(new AdFactory(this.pageRegistry, SharedDefaultsHolder.instance, this.factoryRegistry));
        ArrayList adIndividuals = new ArrayList<>(1);
        // This is the same immutable empty list, but on the collection side. The resulting set
        // carries only adProvider.
        List adCollections = Collections.emptyList();
        adIndividuals.add(this.adProvider);
        this.emptySet2 = new SetProvider6(adIndividuals, adCollections);
        // overlayCallback is resolved last in snapshot(), snapshotCopy() and runtime(), so it is
        // the final value each bundle receives.
        this.overlayCallback = Cached.wrap(new OverlayCallbackFactory(this.contextSetSupplier, this.emptySet2, SharedDefaultsHolder.instance, this.config.timing));
        this.switchProvider = Cached.wrap(new SwitchFactory(this.pageFactory));
        // switchProvider wraps pageFactory, so the chain from mergedProviders reaches the
        // singleton group through singletonProvider, which is added there as a collection
        // provider.
        this.singletonProvider = new SingletonFactory(this.switchProvider);
        this.singletonSourceProvider = new SingletonSourceFactory(features, this.appContextProvider);
        ArrayList singletonIndividuals = new ArrayList<>(1);
        ArrayList singletonCollections = new ArrayList<>(1);
        singletonCollections.add(this.singletonProvider);
        singletonIndividuals.add(this.singletonSourceProvider);
        this.singletonSet = new SetProvider6(singletonIndividuals, singletonCollections);
        this.singletonSetSupplier = Cached.wrap(new SingletonSetWrapperFactory(this.singletonSet));
        // combinedProvider reads both unmodifiableSet and singletonSetSupplier, so it must follow
        // both groups.
        this.combinedProvider = Cached.wrap(new CombinedFactory(this.unmodifiableSet, this.singletonSetSupplier));
        this.pageDataProvider = Cached.wrap(new PageDataFactory(this.runtimeProvider, SharedDefaultsHolder.instance, this.pageSourceProvider));
        this.loaderBindingProvider = new LoaderBindingFactory(features, this.loaderProvider);
        // This set has no individual providers. All three contributions are collection providers,
        // so only the second list is mutable.
        List pageContextIndividuals = Collections.emptyList();
        ArrayList pageContextCollections = new ArrayList<>(3);
        pageContextCollections.add(this.source.pageContextInputs);
        pageContextCollections.add(this.pageDataProvider);
        pageContextCollections.add(this.loaderBindingProvider);
        this.emptySetTwo = new SetProvider6(pageContextIndividuals, pageContextCollections);
        // pageContextProvider reads the Android context, the page context group and cacheStore,
        // and is passed to RootFactory.
        this.pageContextProvider = Cached.wrap(new PageContextFactory(this.source.androidContext, this.emptySetTwo, this.cacheStore));
        // taskProvider must precede serviceFactoryProvider, which reads it; RootFactory reads
        // both.
        this.taskProvider = Cached.wrap(new TaskSettingsFactory(this.noOpHolder, this.source.androidContext, this.config.featureFlags, this.cacheStore, this.config.taskSettings));
        this.serviceFactoryProvider = Cached.wrap(new TaskServiceProviderFactory(this.emptyHolder, this.source.androidContext, this.taskProvider));
        // runtimeConfigProvider is the single individual provider of the runtime config group.
        this.runtimeConfigProvider = new RuntimeConfigFactory(features, this.config.scheduler);
        ArrayList runtimeConfigIndividuals = new ArrayList<>(1);
        ArrayList runtimeConfigCollections = new ArrayList<>(1);
        runtimeConfigCollections.add(this.source.runtimeConfigInputs);
        runtimeConfigIndividuals.add(this.runtimeConfigProvider);
        this.runtimeConfigSet = new SetProvider6(runtimeConfigIndividuals, runtimeConfigCollections);
        // runtimeConfigSupplier is read only by RootFactory.
        this.runtimeConfigSupplier = Cached.wrap(new RuntimeConfigSetFactory(this.runtimeConfigSet));
        // Must stay last, because RootFactory reads providers from nearly every group above,
        // including trackSource, nodeSource and pageContextProvider. Any new dependency has to be
        // assigned before this line.
        this.rootProvider = Cached.wrap(new RootFactory(this.nodeSource, this.snapshotProvider, this.source.rootSettings, this.unmodifiableSet, this.source.bridge, this.config.scheduler, this.pageContextProvider, this.runtimeProvider, this.serviceFactoryProvider, this.taskProvider, this.config.identity, this.runtimeConfigSupplier, this.config.storage, this.config.preferences, this.config.registry, this.config.errorReporter, this.trackSource));
    }

    /**
     * The cast is unchecked. If the provider returns some other type, a ClassCastException
     * surfaces here rather than at construction.
     */
    @Override
    public final ImpressionData impressionData() {
        // Resolves the same provider that snapshot() and snapshotCopy() read third.
        return (ImpressionData) this.impressionDataProvider.get();
    }

    /**
     * Builds a new SnapshotBundle on every call from ten provider results. Whether those results
     * are shared between calls depends on each provider.
     */
    @Override
    public final SnapshotBundle snapshot() {
        // Java evaluates the ten arguments left to right, so providers resolve in this order:
        // nodeSource, trackSource, impressionDataProvider, snapshotProvider, setWrapperSupplier,
        // the source bridge, unmodifiableSet, optOutProvider, setSupplierFive, overlayCallback. If
        // one throws, no bundle is built and the later providers are not resolved.
        return new SnapshotBundle((NodeData) this.nodeSource.get(), (TrackData) this.trackSource.get(), (ImpressionData) this.impressionDataProvider.get(), (SnapshotData) this.snapshotProvider.get(), (SetWrapper) this.setWrapperSupplier.get(), (BridgeData) this.source.bridge.get(), (BindingData) this.unmodifiableSet.get(), (OptOut) this.optOutProvider.get(), (KeyedSetData) this.setSupplierFive.get(), (OverlayCallback) this.overlayCallback.get());
    }

    @Override
    public final PageProducer pageFactory() {
        // runtime() resolves this same provider for its ServiceBundle.
        return (PageProducer) this.pageFactory.get();
    }

    /**
     * Takes the same ten values, in the same order, as snapshot(). Keep the two argument lists in
     * step when either bundle changes.
     */
    @Override
    public final SnapshotCopy snapshotCopy() {
        return new SnapshotCopy((NodeData) this.nodeSource.get(), (TrackData) this.trackSource.get(), (ImpressionData) this.impressionDataProvider.get(), (SnapshotData) this.snapshotProvider.get(), (SetWrapper) this.setWrapperSupplier.get(), (BridgeData) this.source.bridge.get(), (BindingData) this.unmodifiableSet.get(), (OptOut) this.optOutProvider.get(), (KeyedSetData) this.setSupplierFive.get(), (OverlayCallback) this.overlayCallback.get());
    }

    @Override
    public final RuntimeBundle runtime() {
        // spec and target both go through Checks.requireValue before any provider in this method
        // is resolved.
        RequestSpec spec = this.request.spec;
        Checks.requireValue(spec);
        RequestTarget target = this.request.target;
        Checks.requireValue(target);
        PageProducer pageProducer = (PageProducer) this.pageFactory.get();
        SetWrapper setWrapper = (SetWrapper) this.setWrapperSupplier.get();
        // core.state is read straight from the source component, not through a provider.
        CoreState coreState = this.source.core.state;
        // request.target is read and checked a second time for the descriptor instead of reusing
        // target.
        RequestTarget descriptorTarget = this.request.target;
        Checks.requireValue(descriptorTarget);
        // Arguments resolve left to right: the checked target, request.label, the sessionHandle
        // provider cast to SessionHandle, request.options() and the appLabel provider cast to
        // String.
        RequestDescriptor descriptor = new RequestDescriptor(descriptorTarget, this.request.label, (SessionHandle) this.source.sessionHandle.get(), this.request.options(), (String) this.source.appLabel.get());
        SharedInstances instances = (SharedInstances) this.sharedInstances.get();
        // This set receives every entry of core.extensions, then one TaskBinding. The TaskBinding
        // pairs the source's task queue with TaskExecutors.defaultExecutor.
        SetBuilder extensionsBuilder = new SetBuilder(2);
        extensionsBuilder.addAll(this.source.core.extensions);
        TaskQueue taskQueue = (TaskQueue) this.source.taskQueue.get();
        Executor2 executor = TaskExecutors.defaultExecutor;
        // The static default executor is checked before it is paired with the task queue.
        Checks.requireValue(executor);
        extensionsBuilder.add(new TaskBinding(taskQueue, executor));
        // extensionsBuilder.build() runs here, after its last add, and its result is wrapped in an
        // ExtensionSet as the bundle's last argument.
        ServiceBundle services = new ServiceBundle(spec, target, pageProducer, setWrapper, coreState, descriptor, instances, new ExtensionSet(extensionsBuilder.build()));
        Context context = (Context) this.source.androidContext.get();
        FeatureManager manager = this.features.manager;
        // This set receives every loader hook from features, then the native-signals hook and the
        // app-context hook, in that order.
        SetBuilder featureBuilder = new SetBuilder(3);
        // Resolving loaderProvider here is what supplies the loader to features.loaderHooks. The
        // returned set is checked before its entries are copied.
        Set loaderHooks = this.features.loaderHooks((Loader) this.loaderProvider.get());
        Checks.requireValue(loaderHooks);
        featureBuilder.addAll(loaderHooks);
        featureBuilder.add(AdWrapper.nativeSignalsHook((NativeSignals) this.nativeSignals.get()));
        featureBuilder.add(AdWrapper.appContextHook((AppContextData) this.appContextProvider.get()));
        // Built only once all three contributions have been added.
        FeatureSet featureSet = new FeatureSet(featureBuilder.build());
        FeatureCallback callback = this.features.callback;
        Checks.requireValue(callback);
        // collectionSupplier is built from snapshotProvider, but its result is read here as
        // SessionInfo.
        SessionInfo sessionInfo = (SessionInfo) this.collectionSupplier.get();
        // The usage monitor provider belongs to config and is resolved only here.
        UsageMonitor usageMonitor = (UsageMonitor) this.config.usageMonitor.get();
        OverlayCallback overlayCallback = (OverlayCallback) this.overlayCallback.get();
        // Bundle arguments follow resolution order. features.callback goes through
        // Checks.requireValue before collectionSupplier, usageMonitor and overlayCallback are
        // resolved.
        return new RuntimeBundle(services, context, manager, featureSet, callback, sessionInfo, usageMonitor, overlayCallback);
    }
}
