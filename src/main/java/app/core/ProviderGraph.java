/*
 * Wires the object graph for one ad request. The constructor turns four inputs into a chain of
 * providers: the shared module, the per-ad component, the adapter request and the ad wrapper. Each
 * provider is built from fields assigned before it, and many are grouped into SetProvider6 sets
 * made from two lists. The accessor methods then read values through get calls. createPresenter
 * pulls from many of these providers and from the component to assemble a new RewardedAdPresenter
 * on each call. Nearly every field is a Provider5, so a provider wired into the wrong slot still
 * compiles and only shows up at run time, for instance at a cast in an accessor.
 */
package app.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class ProviderGraph extends BaseComponent {
    /**
     * Graph-wide inputs read throughout the constructor: clock, thread, data, context, settings,
     * timer, flags, locale, version, error reporter and others. createPresenter also reads its
     * metrics provider.
     */
    public final ComponentModule module;
    /**
     * Per-ad inputs: the single and set sources grouped below, and adSource, whose value
     * createPresenter casts to Context. It also supplies the request context, request id, value
     * source, ad loader and update source, plus the environment's session info and default
     * listeners.
     */
    public final AdSourceComponent component;
    /**
     * Created fresh for each graph and shared by ContextSignalFactory, SessionProvider and
     * ProfileSupplier, so those three get one Placeholder9.
     */
    public final Placeholder9 placeholder;
    /**
     * Read only by TransformingProvider, which goes into the signal-source builder.
     */
    public final ProvidersModule registry;
    /**
     * Feeds ConfigProvider2, SourceHolder and RequestScopeProvider. createPresenter also reads it
     * directly for the request params, config, adapter class name and adapter config.
     */
    public final AdapterRequest adapterRequest;
    /**
     * Passed to many providers and read in createPresenter for its callback, its reporter and
     * collectListeners. The assignment to a ContextHolderBase variable there compiles only because
     * AdWrapper is assignable to that type.
     */
    public final AdWrapper contextHolder;
    /**
     * Each tracker is created per graph and handed only to its matching factory: this one to
     * RequestComponentFactory, the next one to ResponseComponentFactory.
     */
    public final RequestTracker requestTracker;
    public final ResponseTracker responseTracker;
    /**
     * Built directly rather than through DoubleCheck.provider, and the most widely shared input.
     * Config, content, pair, async, handler, response and scoped-request factories all take it.
     */
    public final Provider5 configProvider;
    /**
     * Built from the component's adSource, configProvider and the module clock.
     * contextSignalProvider and sessionProvider both take this same provider.
     */
    public final Provider5 contextAwareProvider;
    public final Provider5 contextSignalProvider;
    /**
     * Built from the module thread provider; taskFactory and schedulerFactory both take it.
     */
    public final Provider5 lazyFactory;
    public final Provider5 configSupplier;
    public final Provider5 providerWrapper;
    public final Provider5 sessionFactory;
    public final Provider5 taskFactory;
    /**
     * Four factories are built from the same three arguments, this, Defaults6.placeholder and
     * configSupplier: singletonSetFactory, singletonSetProvider, schedulerSetProvider and
     * schedulerListenerProvider. AdViewComponentsFactory also takes it directly.
     */
    public final Provider5 schedulerFactory;
    public final Provider5 singletonSetFactory;
    public final Provider5 serviceProviderFactory;
    public final Provider5 serviceSupplier;
    public final Provider5 transformingProvider;
    /**
     * The set made by the builder from two single providers and three collection providers;
     * setSupplier wraps it.
     */
    public final Provider5 signalSources;
    /**
     * Read as a SignalSet by createPresenter and getSignalSet. signalSetWrapper wraps it again so
     * the signal set also reaches the observer chain.
     */
    public final Provider5 setSupplier;
    /**
     * Seven factories take it, each paired with module.settingsProvider, and createPresenter reads
     * it as the SharedInstanceSet.
     */
    public final Provider5 sharedInstances;
    public final Provider5 serviceFactory;
    public final Provider5 sourceHolder;
    public final Provider5 scopedProvider;
    public final Provider5 pairFactory;
    public final Provider5 valueProviderImpl;
    /**
     * Takes fifteen inputs. Five providers are each built from it plus Defaults6.placeholder:
     * contentResultSupplier, tokenProvider, listenerSupplier, abilitySupplier and
     * contentTokenProvider.
     */
    public final Provider5 contentFactory;
    public final Provider5 contentResultSupplier;
    /**
     * Paired with consentFactory as the outer arguments, with Defaults6.placeholder between them,
     * in four factories: tokenFactory, providerFactory14, consentTokenProvider and
     * consentStateProvider.
     */
    public final Provider5 componentFactory3;
    public final Provider5 consentFactory;
    public final Provider5 tokenFactory;
    public final Provider5 serviceSupplierFactory;
    public final Provider5 schedulerProviderFactory;
    public final Provider5 providerSet;
    public final Provider5 compositeSupplier;
    public final Provider5 singletonProvider;
    public final Provider5 tokenProvider;
    public final Provider5 singletonSetProvider;
    /**
     * Feeds resultProvider, deferredProvider and listenerProvider, each also built with
     * contextHolder.
     */
    public final Provider5 contentProvider;
    public final Provider5 resultProvider;
    public final Provider5 signalSetSupplier;
    /**
     * Wraps the signal set of seven single and three set entries. createImpressionData,
     * asyncSupplier and ScopedFactory read it.
     */
    public final Provider5 setWrapperSupplier;
    /**
     * Feeds collectionSupplier and three async result providers, each built with contextHolder. In
     * createPresenter its value goes to contextHolder.collectListeners.
     */
    public final Provider5 asyncSupplier;
    public final Provider5 collectionSupplier;
    /**
     * A ContextAwareProvider built from contextHolder, module.contextProvider and the component
     * timeout source. It is separate from module.settingsProvider, and only sdkContextFactory
     * reads it.
     */
    public final Provider5 settingsProvider;
    public final Provider5 webViewSupplier;
    /**
     * Feeds providerFactory8. createPresenter wraps its SdkContext into the adapter set.
     */
    public final Provider5 sdkContextFactory;
    public final Provider5 providerFactory8;
    public final Provider5 mainSetSupplier;
    /**
     * Wraps the main set of five single and three set entries. Feeds providerHolder,
     * configuredSetProvider, AdViewComponentsFactory and ScopedFactory.
     */
    public final Provider5 setSupplier4;
    public final Provider5 providerFactory14;
    public final Provider5 providerFactory10;
    public final Provider5 listenerSupplier;
    public final Provider5 extraSetSupplier;
    /**
     * Wraps the extra set of five single and two set entries, and is the first argument to both
     * AdViewComponentsFactory and ScopedFactory.
     */
    public final Provider5 delegateHolder;
    public final Provider5 delegatingSupplier;
    public final Provider5 supplierHolder;
    public final Provider5 providerToken;
    public final Provider5 contextSupplier;
    public final Provider5 supplierSet;
    /**
     * Wraps the state set. It is the last argument to AdViewComponentsFactory and the second to
     * ScopedFactory.
     */
    public final Provider5 stateSupplier;
    public final Provider5 sessionProvider;
    public final Provider5 abilitySupplier;
    public final Provider5 deferredProvider;
    public final Provider5 providerPair;
    public final Provider5 aggregateSet;
    /**
     * Wraps the session aggregate of eight single and three set entries. createPresenter reads it
     * as AggregatedSignals, and ScopedFactory takes it.
     */
    public final Provider5 setProvider;
    /**
     * Built from setSupplier4. profileSupplier takes it, and createPresenter reads it as the
     * ShowTimer.
     */
    public final Provider5 providerHolder;
    public final Provider5 profileSupplier;
    public final Provider5 pairSupplierFactory;
    public final Provider5 schedulerSetProvider;
    public final Provider5 listenerProvider;
    public final Provider5 unmodifiableSetSupplier;
    /**
     * Wraps the pair set. listeners() returns its value, and combinedObserverProvider,
     * AdViewComponentsFactory and ScopedFactory take it.
     */
    public final Provider5 pairSupplier;
    public final Provider5 fallbackSet;
    public final Provider5 fallbackSetProvider;
    public final Provider5 consentTokenProvider;
    public final Provider5 asyncResultProvider;
    public final Provider5 consentSet;
    public final Provider5 consentSetProvider;
    public final Provider5 instanceServiceProvider;
    public final Provider5 contentTokenProvider;
    public final Provider5 asyncResultListener;
    /**
     * Feeds sessionStateListener and sessionStateObserver. createPresenter wraps its SessionState
     * into the adapter set.
     */
    public final Provider5 sessionStateProvider;
    public final Provider5 sessionStateListener;
    public final Provider5 sessionSet;
    public final Provider5 sessionSetSupplier;
    public final Provider5 consentStateProvider;
    public final Provider5 consentStateSet;
    /**
     * Combines sessionSetSupplier with the consent-state set and the module timer. createPresenter
     * reads it as the ShowCallbackDispatcher.
     */
    public final Provider5 mergedSetProvider;
    public final Provider5 signalSetWrapper;
    public final Provider5 signalSetAdapter;
    public final Provider5 sessionStateObserver;
    public final Provider5 signalObserverSet;
    public final Provider5 signalObserverProvider;
    public final Provider5 combinedObserverProvider;
    public final Provider5 configuredSetProvider;
    public final Provider5 configuredSetListener;
    public final Provider5 configuredListenerSet;
    /**
     * Wraps the one-entry configured listener set. getObserverSet returns its value, and
     * ScopedFactory takes it.
     */
    public final Provider5 observerSetProvider;
    public final Provider5 schedulerListenerProvider;
    public final Provider5 asyncResultHandler;
    public final Provider5 handlerSet;
    public final Provider5 handlerSetProvider;
    public final Provider5 responseProvider;
    public final Provider5 requestProvider;
    public final Provider5 settingsListener;
    public final Provider5 settingsListenerSet;
    public final Provider5 settingsSetProvider;
    public final Provider5 viewComponentsProvider;
    public final Provider5 scopedFactoryProvider;
    /** The provider of the ad's callback adapter (the scoped factory's value). */
    public final Provider5 callbackProvider;
    /** Binds the ad's web view to its overlay. */
    public final OverlayViewBinder overlayBinder = new OverlayViewBinder();

    /**
     * Only assigns fields. Each step passes fields assigned earlier, so a step has to stay below
     * every step whose field it reads, or the factory would receive an unassigned field.
     */
    public ProviderGraph(ComponentModule module, AdSourceComponent component, AdapterRequest adapterRequest,
            AdWrapper contextHolder) {
        this.module = module;
        this.component = component;
        this.placeholder = new Placeholder9();
        this.registry = new ProvidersModule();
        this.adapterRequest = adapterRequest;
        this.contextHolder = contextHolder;
        this.requestTracker = new RequestTracker();
        this.responseTracker = new ResponseTracker();
        this.configProvider = new ConfigProvider2(adapterRequest);
        this.contextAwareProvider = DoubleCheck.provider(
                new ContextAwareFactory(component.adSource, this.configProvider, module.clockProvider));
        this.contextSignalProvider = DoubleCheck.provider(
                new ContextSignalFactory(this.placeholder, this.contextAwareProvider));
        this.lazyFactory = DoubleCheck.provider(new LazyFactory(module.threadProvider));
        this.configSupplier = DoubleCheck.provider(
                new ConfigSupplierFactory(this.configProvider));
        // providerWrapper holds SessionFactory4. Both sessionFactory and taskFactory take it, so
        // it must be assigned before them.
        this.providerWrapper = DoubleCheck.provider(
                new SessionFactory4(this.configProvider, module.dataSource, this.configSupplier,
                        component.cacheSource));
        this.sessionFactory = DoubleCheck.provider(
                new ProviderSessionFactory(module.contextProvider, this.providerWrapper));
        this.taskFactory = DoubleCheck.provider(
                new TaskQueueFactory(this.providerWrapper, this.lazyFactory,
                        DefaultsHolder.placeholder));
        // SchedulerFactory needs lazyFactory, sessionFactory and taskFactory, which are all
        // assigned just above.
        this.schedulerFactory = DoubleCheck.provider(
                new SchedulerFactory(this.lazyFactory, this.sessionFactory, module.settingsProvider,
                        this.taskFactory, module.storageProvider));
        this.singletonSetFactory = DoubleCheck.provider(
                new SingletonSetFactory(this.schedulerFactory, Defaults6.placeholder, this.configSupplier));
        // These three are chained without DoubleCheck: serviceProviderFactory feeds
        // serviceSupplier, and TransformingProvider pairs serviceSupplier with registry.
        // serviceProviderFactory also feeds contentFactory and contentProvider.
        this.serviceProviderFactory = new ContextServiceProviderFactory(contextHolder);
        this.serviceSupplier = new ContextServiceSupplier(this.serviceProviderFactory);
        this.transformingProvider = new TransformingProvider(this.registry, this.serviceSupplier);
        // ofSize(2, 3) matches the adds that follow. Two go to providers (contextSignalProvider
        // and transformingProvider), and three go to collectionProviders (both ad request sources
        // and singletonSetFactory).
        SetProviderBuilder builder = SetProvider6.ofSize(2, 3);
        builder.collectionProviders.add(component.adRequestSource);
        builder.collectionProviders.add(component.adRequestSource2);
        builder.providers.add(this.contextSignalProvider);
        builder.collectionProviders.add(this.singletonSetFactory);
        builder.providers.add(this.transformingProvider);
        this.signalSources = builder.build();
        this.setSupplier = DoubleCheck.provider(new SetSupplier2(this.signalSources));
        // SharedInstances4.placeholder is wrapped as it is, taking no input from this graph.
        this.sharedInstances = DoubleCheck.provider(SharedInstances4.placeholder);
        this.serviceFactory = DoubleCheck.provider(
                new ServiceFactory9(this.sharedInstances, module.settingsProvider));
        // sourceHolder feeds contentFactory, componentFactory3 and consentFactory; scopedProvider
        // feeds only pairFactory. Both read the same adapterRequest.
        this.sourceHolder = new SourceHolder(adapterRequest);
        this.scopedProvider = new RequestScopeProvider(adapterRequest);
        this.pairFactory = DoubleCheck.provider(
                new PairFactory(module.sourceConfigProvider, module.requestConfigProvider, this.configProvider,
                        this.scopedProvider, component.signalSource));
        this.valueProviderImpl = new ValueProviderImpl(contextHolder);
        this.contentFactory = DoubleCheck.provider(
                new ProviderContentFactory(module.contextProvider, Defaults6.placeholder,
                        module.settingsProvider, module.timerProvider, this.sourceHolder, this.configProvider,
                        component.deviceSignalSource, this.pairFactory, this.valueProviderImpl,
                        this.serviceProviderFactory, module.flagsProvider, component.networkSignalSource,
                        module.packageProvider, component.signalSource, component.placementSource));
        this.contentResultSupplier = new ContentResultSupplier(this.contentFactory, Defaults6.placeholder);
        this.componentFactory3 = DoubleCheck.provider(
                new ComponentFactory3(module.contextProvider, module.versionProvider, module.localeProvider,
                        this.sourceHolder, this.configProvider, module.sourceConfigProvider));
        this.consentFactory = DoubleCheck.provider(
                new ConsentFactory(module.contextProvider, module.versionProvider, this.sourceHolder,
                        this.configProvider, module.sourceConfigProvider, module.errorReporterProvider,
                        component.consentSource));
        this.tokenFactory = DoubleCheck.provider(
                new TokenFactory(this.componentFactory3, Defaults6.placeholder, this.consentFactory));
        this.serviceSupplierFactory = DoubleCheck.provider(
                new ServiceSupplierFactory(this.sharedInstances, module.settingsProvider));
        this.schedulerProviderFactory = DoubleCheck.provider(
                new SchedulerProviderFactory2(this.sharedInstances, module.settingsProvider));
        // The capacities passed to ArrayList only size the lists at the start, and a list grows if
        // more is added. Here each list gets one entry: schedulerProviderFactory goes first, the
        // component's scheduler sources second.
        ArrayList providerSetFirst = new ArrayList<>(1);
        ArrayList providerSetSecond = new ArrayList<>(1);
        providerSetSecond.add(component.schedulerSources);
        providerSetFirst.add(this.schedulerProviderFactory);
        this.providerSet = new SetProvider6(providerSetFirst, providerSetSecond);
        this.compositeSupplier = DoubleCheck.provider(
                new CompositeSupplier3(this.providerSet, this.configProvider));
        this.singletonProvider = new CompositeSingletonProvider(
                this.compositeSupplier, Defaults6.placeholder);
        this.tokenProvider = new TokenProvider(this.contentFactory, Defaults6.placeholder);
        this.singletonSetProvider = DoubleCheck.provider(
                new SingletonSetProvider4(this.schedulerFactory, Defaults6.placeholder, this.configSupplier));
        this.contentProvider = DoubleCheck.provider(
                new ContentProviderFactory(module.contextProvider, this.serviceProviderFactory, this.configProvider,
                        module.dataSource, component.clientInfoSource));
        this.resultProvider = new ResultProvider(contextHolder, this.contentProvider);
        // Seven entries go to the first list and three to the second. Each entry stays in the list
        // it is added to, because the two lists reach SetProvider6 as separate arguments.
        ArrayList signalSetFirst = new ArrayList<>(7);
        ArrayList signalSetSecond = new ArrayList<>(3);
        signalSetFirst.add(component.adSignalSource);
        signalSetFirst.add(component.adInfoSource);
        signalSetSecond.add(component.adSignalSources);
        signalSetSecond.add(component.adInfoSources);
        signalSetFirst.add(this.tokenFactory);
        signalSetFirst.add(this.serviceSupplierFactory);
        signalSetFirst.add(this.singletonProvider);
        signalSetFirst.add(this.tokenProvider);
        signalSetSecond.add(this.singletonSetProvider);
        signalSetFirst.add(this.resultProvider);
        this.signalSetSupplier = new SetProvider6(signalSetFirst, signalSetSecond);
        this.setWrapperSupplier = DoubleCheck.provider(
                new SetWrapperSupplier(this.signalSetSupplier));
        this.asyncSupplier = DoubleCheck.provider(
                new AsyncSupplier(this.setWrapperSupplier, this.configProvider, module.timerProvider,
                        Defaults6.placeholder));
        this.collectionSupplier = new CollectionSupplier(contextHolder, this.asyncSupplier);
        this.settingsProvider = new ContextAwareProvider(
                contextHolder, module.contextProvider, component.timeoutSource);
        this.webViewSupplier = new WebViewSupplier(contextHolder);
        this.sdkContextFactory = DoubleCheck.provider(
                new SdkContextFactory(this.settingsProvider, module.contextProvider, module.webViewProvider,
                        this.webViewSupplier, component.clientInfoSource));
        this.providerFactory8 = new ProviderFactory8(
                contextHolder, this.sdkContextFactory, Defaults6.placeholder);
        // Main set: five entries go to the first list (two request sources, serviceFactory,
        // contentResultSupplier and providerFactory8) and three to the second (two request set
        // sources and collectionSupplier).
        ArrayList mainSetFirst = new ArrayList<>(5);
        ArrayList mainSetSecond = new ArrayList<>(3);
        mainSetFirst.add(component.requestSignalSource);
        mainSetSecond.add(component.requestSignalSources);
        mainSetSecond.add(component.requestExtraSources);
        mainSetFirst.add(component.requestInfoSource);
        mainSetFirst.add(this.serviceFactory);
        mainSetFirst.add(this.contentResultSupplier);
        mainSetSecond.add(this.collectionSupplier);
        mainSetFirst.add(this.providerFactory8);
        this.mainSetSupplier = new SetProvider6(mainSetFirst, mainSetSecond);
        this.setSupplier4 = DoubleCheck.provider(new SetSupplier4(this.mainSetSupplier));
        this.providerFactory14 = DoubleCheck.provider(
                new ProviderFactory14(this.componentFactory3, Defaults6.placeholder, this.consentFactory));
        this.providerFactory10 = DoubleCheck.provider(
                new ProviderFactory10(this.sharedInstances, module.settingsProvider));
        this.listenerSupplier = new ListenerSupplier(this.contentFactory, Defaults6.placeholder);
        // Extra set: five entries go to the first list (two extra sources, providerFactory14,
        // providerFactory10 and listenerSupplier) and two to the second (the two extra set
        // sources).
        ArrayList extraSetFirst = new ArrayList<>(5);
        ArrayList extraSetSecond = new ArrayList<>(2);
        extraSetFirst.add(component.extraSignalSource);
        extraSetFirst.add(component.extraInfoSource);
        extraSetSecond.add(component.extraSignalSources);
        extraSetSecond.add(component.extraInfoSources);
        extraSetFirst.add(this.providerFactory14);
        extraSetFirst.add(this.providerFactory10);
        extraSetFirst.add(this.listenerSupplier);
        this.extraSetSupplier = new SetProvider6(extraSetFirst, extraSetSecond);
        this.delegateHolder = DoubleCheck.provider(new ProviderDelegateHolder(this.extraSetSupplier));
        // delegatingSupplier reads configProvider and module.requestConfigProvider. supplierHolder
        // wraps it with Defaults6.placeholder as the single entry of the token set.
        this.delegatingSupplier = DoubleCheck.provider(
                new DelegatingSupplier(this.configProvider, module.requestConfigProvider));
        this.supplierHolder = new SupplierHolder(this.delegatingSupplier, Defaults6.placeholder);
        ArrayList tokenSetFirst = new ArrayList<>(1);
        ArrayList tokenSetSecond = new ArrayList<>(1);
        tokenSetSecond.add(component.delegateSignalSources);
        tokenSetFirst.add(this.supplierHolder);
        this.providerToken = new SetProvider6(tokenSetFirst, tokenSetSecond);
        DoubleCheck.provider(new SetProvider3(this.providerToken));
        this.contextSupplier = DoubleCheck.provider(
                new ProviderContextSupplier(this.sharedInstances, module.settingsProvider));
        // State set: contextSupplier goes first and the component's state sources second;
        // stateSupplier wraps the pair of lists.
        ArrayList stateSetFirst = new ArrayList<>(1);
        ArrayList stateSetSecond = new ArrayList<>(1);
        stateSetSecond.add(component.stateSignalSources);
        stateSetFirst.add(this.contextSupplier);
        this.supplierSet = new SetProvider6(stateSetFirst, stateSetSecond);
        this.stateSupplier = DoubleCheck.provider(new StateSupplier(this.supplierSet));
        // Takes the same placeholder and contextAwareProvider as contextSignalProvider, so both
        // are built from one pair of inputs.
        this.sessionProvider = DoubleCheck.provider(new SessionProvider(this.placeholder, this.contextAwareProvider));
        this.abilitySupplier = new AbilitySupplier(this.contentFactory, Defaults6.placeholder);
        this.deferredProvider = new ProviderDeferredSource(contextHolder, this.contentProvider);
        this.providerPair = new ProviderPair(contextHolder, component.adSource, module.dataSource,
                this.configProvider, component.timeoutSource);
        // Aggregate set: eight entries go to the first list (four session sources,
        // sessionProvider, abilitySupplier, deferredProvider and providerPair) and three to the
        // second (the three session set sources).
        ArrayList aggregateFirst = new ArrayList<>(8);
        ArrayList aggregateSecond = new ArrayList<>(3);
        aggregateFirst.add(component.sessionSignalSource);
        aggregateFirst.add(component.sessionInfoSource);
        aggregateFirst.add(component.sessionExtraSource);
        aggregateSecond.add(component.sessionSignalSources);
        aggregateSecond.add(component.sessionInfoSources);
        aggregateSecond.add(component.sessionExtraSources);
        aggregateFirst.add(component.sessionTimingSource);
        aggregateFirst.add(this.sessionProvider);
        aggregateFirst.add(this.abilitySupplier);
        aggregateFirst.add(this.deferredProvider);
        aggregateFirst.add(this.providerPair);
        this.aggregateSet = new SetProvider6(aggregateFirst, aggregateSecond);
        this.setProvider = DoubleCheck.provider(new SetProvider2(this.aggregateSet));
        this.providerHolder = DoubleCheck.provider(new ProviderStateFactory(this.setSupplier4));
        // Also takes the shared placeholder, which makes it the third user of that Placeholder9.
        this.profileSupplier = new ProfileSupplier(this.placeholder, this.providerHolder);
        this.pairSupplierFactory = DoubleCheck.provider(
                new PairSupplierFactory(this.sharedInstances, module.settingsProvider));
        this.schedulerSetProvider = DoubleCheck.provider(
                new SchedulerSetFactory(this.schedulerFactory, Defaults6.placeholder, this.configSupplier));
        this.listenerProvider = new ListenerProvider(contextHolder, this.contentProvider);
        // Pair set: profileSupplier, pairSupplierFactory and listenerProvider go first; the
        // component's pair sources and schedulerSetProvider go second.
        ArrayList pairSetFirst = new ArrayList<>(3);
        ArrayList pairSetSecond = new ArrayList<>(2);
        pairSetSecond.add(component.pairSignalSources);
        pairSetFirst.add(this.profileSupplier);
        pairSetFirst.add(this.pairSupplierFactory);
        pairSetSecond.add(this.schedulerSetProvider);
        pairSetFirst.add(this.listenerProvider);
        this.unmodifiableSetSupplier = new SetProvider6(pairSetFirst, pairSetSecond);
        this.pairSupplier = DoubleCheck.provider(new UnmodifiableSetSupplier(this.unmodifiableSetSupplier));
        // With an empty first list, this set draws only on the component's fallback sources.
        // Collections.emptyList is immutable, so adding to it would throw.
        List fallbackSetFirst = Collections.emptyList();
        ArrayList fallbackSetSecond = new ArrayList<>(1);
        fallbackSetSecond.add(component.fallbackSignalSources);
        this.fallbackSet = new SetProvider6(fallbackSetFirst, fallbackSetSecond);
        this.fallbackSetProvider = DoubleCheck.provider(new FallbackSetFactory(this.fallbackSet));
        this.consentTokenProvider = DoubleCheck.provider(
                new ConsentTokenFactory(this.componentFactory3, Defaults6.placeholder, this.consentFactory));
        this.asyncResultProvider = new AsyncResultProvider(contextHolder, this.asyncSupplier);
        // Consent set: consentTokenProvider goes first and asyncResultProvider second;
        // consentSetProvider wraps the set for ScopedFactory.
        ArrayList consentSetFirst = new ArrayList<>(1);
        ArrayList consentSetSecond = new ArrayList<>(1);
        consentSetFirst.add(this.consentTokenProvider);
        consentSetSecond.add(this.asyncResultProvider);
        this.consentSet = new SetProvider6(consentSetFirst, consentSetSecond);
        this.consentSetProvider = DoubleCheck.provider(new ConsentSetFactory(this.consentSet));
        this.instanceServiceProvider = DoubleCheck.provider(
                new InstanceServiceFactory(this.sharedInstances, module.settingsProvider));
        this.contentTokenProvider = new ContentTokenProvider(this.contentFactory, Defaults6.placeholder);
        this.asyncResultListener = new AsyncResultListener(contextHolder, this.asyncSupplier);
        this.sessionStateProvider = DoubleCheck.provider(
                new SessionStateFactory(module.contextProvider, component.signalSource));
        this.sessionStateListener = new SessionStateListener(contextHolder, this.sessionStateProvider);
        // Session set: instanceServiceProvider, contentTokenProvider and sessionStateListener go
        // first; the session state sources and asyncResultListener go second. sessionSetSupplier
        // wraps it without DoubleCheck.
        ArrayList sessionSetFirst = new ArrayList<>(3);
        ArrayList sessionSetSecond = new ArrayList<>(2);
        sessionSetSecond.add(component.sessionStateSources);
        sessionSetFirst.add(this.instanceServiceProvider);
        sessionSetFirst.add(this.contentTokenProvider);
        sessionSetSecond.add(this.asyncResultListener);
        sessionSetFirst.add(this.sessionStateListener);
        this.sessionSet = new SetProvider6(sessionSetFirst, sessionSetSecond);
        this.sessionSetSupplier = new SessionSetSupplier(this.sessionSet);
        this.consentStateProvider = DoubleCheck.provider(
                new ConsentStateFactory(this.componentFactory3, Defaults6.placeholder, this.consentFactory));
        // Consent-state set: its only entry is consentStateProvider, and its second list is empty.
        // mergedSetProvider joins it with the session set.
        ArrayList consentStateFirst = new ArrayList<>(1);
        List consentStateSecond = Collections.emptyList();
        consentStateFirst.add(this.consentStateProvider);
        this.consentStateSet = new SetProvider6(consentStateFirst, consentStateSecond);
        this.mergedSetProvider = DoubleCheck.provider(
                new MergedSetFactory(this.sessionSetSupplier, this.consentStateSet, Defaults6.placeholder,
                        module.timerProvider));
        // Reuses setSupplier, so the signal set that createPresenter reads is also the source for
        // signalSetAdapter.
        this.signalSetWrapper = DoubleCheck.provider(new SignalSetWrapperFactory(this.setSupplier));
        this.signalSetAdapter = new SignalSetAdapter(this.signalSetWrapper);
        this.sessionStateObserver = new SessionStateObserver(contextHolder, this.sessionStateProvider);
        // Observer set: sessionStateObserver goes first and signalSetAdapter second.
        // combinedObserverProvider joins its wrapped value with pairSupplier.
        ArrayList observerSetFirst = new ArrayList<>(1);
        ArrayList observerSetSecond = new ArrayList<>(1);
        observerSetSecond.add(this.signalSetAdapter);
        observerSetFirst.add(this.sessionStateObserver);
        this.signalObserverSet = new SetProvider6(observerSetFirst, observerSetSecond);
        this.signalObserverProvider = DoubleCheck.provider(new SignalObserverFactory(this.signalObserverSet));
        this.combinedObserverProvider = DoubleCheck.provider(
                new CombinedObserverFactory(this.pairSupplier, this.signalObserverProvider));
        // Reads setSupplier4 and configProvider. Its listener is the only entry of the configured
        // set behind observerSetProvider.
        this.configuredSetProvider = DoubleCheck.provider(
                new ConfiguredSetFactory(this.setSupplier4, this.configProvider));
        this.configuredSetListener = new ConfiguredSetListener(contextHolder, this.configuredSetProvider);
        ArrayList configuredSetFirst = new ArrayList<>(1);
        List configuredSetSecond = Collections.emptyList();
        configuredSetFirst.add(this.configuredSetListener);
        this.configuredListenerSet = new SetProvider6(configuredSetFirst, configuredSetSecond);
        this.observerSetProvider = DoubleCheck.provider(new ObserverSetFactory(this.configuredListenerSet));
        this.schedulerListenerProvider = DoubleCheck.provider(
                new SchedulerListenerFactory(this.schedulerFactory, Defaults6.placeholder, this.configSupplier));
        this.asyncResultHandler = new AsyncResultHandler(contextHolder, this.asyncSupplier);
        // Handler set: the first list is empty; the component's handler sources,
        // schedulerListenerProvider and asyncResultHandler all go to the second.
        List handlerSetFirst = Collections.emptyList();
        ArrayList handlerSetSecond = new ArrayList<>(3);
        handlerSetSecond.add(component.handlerSources);
        handlerSetSecond.add(this.schedulerListenerProvider);
        handlerSetSecond.add(this.asyncResultHandler);
        this.handlerSet = new SetProvider6(handlerSetFirst, handlerSetSecond);
        this.handlerSetProvider = DoubleCheck.provider(
                new HandlerSetFactory(component.adSource, this.handlerSet, this.configProvider));
        // Must be assigned before requestProvider, because RequestComponentFactory takes it as an
        // argument.
        this.responseProvider = DoubleCheck.provider(
                new ResponseComponentFactory(this.responseTracker, component.adSource, module.dataSource,
                        this.configProvider, module.responseParserProvider));
        this.requestProvider = DoubleCheck.provider(
                new RequestComponentFactory(this.requestTracker, component.adSource, this.responseProvider));
        // Reads module.settingsProvider, not the settingsProvider field that feeds
        // sdkContextFactory.
        this.settingsListener = new ListenerFactory(contextHolder, module.settingsProvider);
        ArrayList settingsSetFirst = new ArrayList<>(1);
        ArrayList settingsSetSecond = new ArrayList<>(1);
        settingsSetSecond.add(component.settingsSources);
        settingsSetFirst.add(this.settingsListener);
        this.settingsListenerSet = new SetProvider6(settingsSetFirst, settingsSetSecond);
        this.settingsSetProvider = DoubleCheck.provider(new ExecutorFactory(this.settingsListenerSet));
        // Seventeen arguments, mostly Provider5, so a swapped position still compiles. The order
        // must match AdViewComponentsFactory's parameters, and every input has to be assigned above.
        this.viewComponentsProvider = DoubleCheck.provider(new AdViewComponentsFactory(this.delegateHolder,
                this.setSupplier4, component.adLoaderSource, this.pairSupplier, component.scopeSource,
                module.settingsProvider, this.handlerSetProvider, this.schedulerFactory, this.requestProvider,
                this.responseProvider, module.flagsProvider, this.settingsSetProvider, module.sourceConfigProvider,
                module.requestConfigProvider, module.localeProvider, module.errorReporterProvider,
                this.stateSupplier));
        // Eleven inputs, all assigned above and mostly Provider5, so the positional caution given
        // for AdViewComponentsFactory holds here as well.
        this.scopedFactoryProvider = DoubleCheck.provider(new ScopedFactory(this.delegateHolder,
                this.stateSupplier, this.setWrapperSupplier, this.setSupplier4, this.setProvider,
                this.mergedSetProvider, component.scopeSource, this.fallbackSetProvider, this.pairSupplier,
                this.observerSetProvider, this.consentSetProvider));
        // Both fields hold the same provider object, so a get on either goes to the one
        // ScopedFactory wrapper.
        this.callbackProvider = this.scopedFactoryProvider;
    }

    /**
     * Builds a new presenter on each call from the adapter request, the component and the graph's
     * providers. Each get result is cast, so a provider wired to the wrong field fails here with a
     * ClassCastException.
     */
    @Override
    public final RewardedAdPresenter createPresenter() {
        // The request params and config pass through Preconditions2.checkNotNull before they go
        // into AdServices.
        AdRequest2 requestParams = this.adapterRequest.requestParams;
        Preconditions2.checkNotNull(requestParams);
        AdRequestInfo2 adConfig = this.adapterRequest.adConfig;
        Preconditions2.checkNotNull(adConfig);
        SignalSet signalSet = (SignalSet) this.setSupplier.get();
        AggregatedSignals aggregatedSignals = (AggregatedSignals) this.setProvider.get();
        SessionInfo sessionInfo = this.component.environment.sessionInfo;
        // adapterRequest.adConfig is read three times, into AdServices, RequestSummary and the
        // presenter, and each read is checked on its own.
        AdConfig requestConfig = this.adapterRequest.adConfig;
        Preconditions2.checkNotNull(requestConfig);
        String adapterClassName = this.adapterRequest.adapterClassName;
        RequestContext requestContext = (RequestContext) this.component.requestContextProvider.get();
        SessionInfo2 adapterConfig = this.adapterRequest.getAdapterConfig();
        String requestId = (String) this.component.requestIdProvider.get();
        // Bundles the config, adapter class name, request context, adapter config and request id;
        // the request context and request id come from the component's providers.
        RequestSummary requestInfo = new RequestSummary(requestConfig, adapterClassName, requestContext,
                adapterConfig, requestId);
        SharedInstanceSet instances = (SharedInstanceSet) this.sharedInstances.get();
        // Listener set: the environment's default listeners plus one ValueExecutorPair of the
        // component's value source and TaskExecutors.placeholder. ResultCollector receives the
        // built set.
        SetBuilder listenersBuilder = new SetBuilder(2);
        listenersBuilder.addAll(this.component.environment.defaultListeners);
        ValueSource valueSource = (ValueSource) this.component.valueSourceProvider.get();
        Executor2 executor = TaskExecutors.placeholder;
        Preconditions2.checkNotNull(executor);
        listenersBuilder.add(new ValueExecutorPair(valueSource, executor));
        Set listeners = listenersBuilder.build();
        AdServices services = new AdServices(requestParams, adConfig, signalSet, aggregatedSignals,
                sessionInfo, requestInfo, instances, new ResultCollector(listeners));
        // The component's adSource supplies the Context handed to the presenter.
        Context context = (Context) this.component.adSource.get();
        ContextHolderBase holder = this.contextHolder;
        AdWebView callback = holder.callback;
        ConnectionCallback reporter = holder.reporter;
        Preconditions2.checkNotNull(reporter);
        // Adapter set: contextHolder's listeners for the async result, followed by the wrapped
        // SdkContext and the wrapped SessionState.
        SetBuilder adaptersBuilder = new SetBuilder(3);
        // collectListeners receives asyncSupplier's value, and its result is checked before
        // addAll.
        Set listenerSet = this.contextHolder.collectListeners((AsyncResult) this.asyncSupplier.get());
        Preconditions2.checkNotNull(listenerSet);
        adaptersBuilder.addAll(listenerSet);
        adaptersBuilder.add(ContextHolderBase.wrapSdkContext((SdkContext) this.sdkContextFactory.get()));
        adaptersBuilder.add(ContextHolderBase.wrapSessionState((SessionState) this.sessionStateProvider.get()));
        SetAdapter setAdapter = new SetAdapter(adaptersBuilder.build());
        ShowCallbackDispatcher mergedSet = (ShowCallbackDispatcher) this.mergedSetProvider.get();
        RewardValidator adLoader = (RewardValidator) this.component.adLoaderSource.get();
        ShowTimer providerState = (ShowTimer) this.providerHolder.get();
        AdConfig presenterConfig = this.adapterRequest.adConfig;
        Preconditions2.checkNotNull(presenterConfig);
        Metrics metrics = (Metrics) this.module.metricsProvider.get();
        RequestInfo updateInfo = (RequestInfo) this.component.updateSource.get();
        // The argument order must match RewardedAdPresenter's constructor. The graph keeps no
        // reference to the new presenter.
        RewardedAdPresenter presenter = new RewardedAdPresenter(
                services,
                context,
                callback,
                reporter,
                setAdapter,
                mergedSet,
                adLoader,
                providerState,
                presenterConfig,
                metrics,
                updateInfo);
        return presenter;
    }

    /**
     * Returns setWrapperSupplier's value; getRoot forwards here.
     */
    @Override
    public final ImpressionData createImpressionData() {
        return (ImpressionData) this.setWrapperSupplier.get();
    }

    @Override
    public final ViewComponents getViewComponents() {
        return (ViewComponents) this.viewComponentsProvider.get();
    }

    /**
     * The same provider whose value createPresenter puts into AdServices.
     */
    @Override
    public final SignalSet getSignalSet() {
        return (SignalSet) this.setSupplier.get();
    }

    /**
     * observers forwards here.
     */
    @Override
    public final ObserverSet getObserverSet() {
        return (ObserverSet) this.observerSetProvider.get();
    }

    @Override
    public final OptionalComponent getOptionalComponent() {
        throw null;
    }

    @Override
    public final DeferredComponent getDeferredComponent() {
        throw null;
    }

    /** The ad's observers (the set getObserverSet gives). */
    public final ObserverSet observers() {
        return getObserverSet();
    }

    /** The observers of the pair and signal sets together. */
    public final Object getObservers() {
        // Returned as Object, without the cast the other accessors apply.
        return this.combinedObserverProvider.get();
    }

    /** The ad's impression listeners (the set createImpressionData gives). */
    public final ImpressionData getRoot() {
        return createImpressionData();
    }

    /**
     * getBinder and getOverlayController both return the one OverlayViewBinder created with the
     * graph.
     */
    public final OverlayViewBinder getBinder() {
        return this.overlayBinder;
    }

    public final OverlayViewBinder getOverlayController() {
        return this.overlayBinder;
    }

    /** The listeners of the ad's load (the pair set). */
    public final ListenerRegistry5 listeners() {
        // The value of the pair set's wrapper, cast to ListenerRegistry5.
        return (ListenerRegistry5) this.pairSupplier.get();
    }

    /** The ad the graph loads: its presenter. */
    public final RewardedAdPresenter getAdLoader() {
        // Each call goes through createPresenter, so it returns a newly built presenter each time
        // rather than a stored one.
        return createPresenter();
    }
}
