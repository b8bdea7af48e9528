/*
 * Serves two request paths against a remote result service. handle cancels earlier work for the
 * request id, then starts new work through the IResultService held in result.value, choosing one
 * of two start calls by a version flag. handleWithResult first checks that the request enables the
 * required ids. It then wires a native ad object graph by hand from the app and component
 * providers in signalProvider. Finally it publishes the event listener group on result.source and
 * returns the built native ad. nativeAdHolder is assigned from outside the constructor and
 * supplies the ad format, config holder and listener bridge.
 */
package app.core;

import android.content.Context;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RtbSignalHandler implements RequestHandler4 {

    /**
     * Passed, wrapped in ObjectWrapper2, to both remote start calls.
     */
    public final Context context;
    /**
     * Declared as a ValueSupplier11 but cast to AdSourceComponent in handleWithResult, so any
     * other implementation fails there with a ClassCastException.
     */
    public final ValueSupplier11 signalProvider;
    /**
     * Its sdkVersion decides which remote start call handle makes.
     */
    public final ConfigSource config;


    public RtbSignalHandler(Context context, ValueSupplier11 signalProvider, ConfigSource config) {
        this.context = context;
        this.signalProvider = signalProvider;
        this.config = config;
    }
    /**
     * Read by handleWithResult for the expected ad format, the config holder and the listener
     * bridge.
     */
    public AdBuilderStub nativeAdHolder;

    @Override
    public void handle(AdRequest2 adRequest, AdRequestInfo2 adRequestInfo, TaggedValue result) throws WrappedException3 {
        // The cancel comes first on both paths. The two start calls get the same arguments, except
        // that the callback variant also passes the request's own id last.
        try {
            ((IResultService)result.value).cancel(adRequestInfo.requestId);
            // Versions at or above the flag's integer take the callback variant. For example,
            // sdkVersion 12 against a flag of 10 uses startCleanWithCallback, while 9 falls
            // through to startClean.
            if (this.config.sdkVersion >= ((Integer)(RuntimeConfig.instance.flagStore.getFlag(FeatureFlags.rtbVersionFlag)))) {
                ((IResultService)result.value).startCleanWithCallback(adRequestInfo.adUnitId, adRequestInfo.requestFlags.toString(), adRequest.data.info.parcel, new ObjectWrapper2(this.context), new RemoteCallbackAdapter2(this, result), (RemoteAudioCallback)result.source, adRequest.data.info.requestId);
                return;
            }
            ((IResultService)result.value).startClean(adRequestInfo.adUnitId, adRequestInfo.requestFlags.toString(), adRequest.data.info.parcel, new ObjectWrapper2(this.context), new RemoteCallbackAdapter2(this, result), (RemoteAudioCallback)result.source);
            return;
        } catch (RemoteException e) {
            // A RemoteException from any of the three calls is rethrown wrapped, so the method
            // only declares WrappedException3.
            throw new WrappedException3(e);
        }
    }

    @Override
    public Object handleWithResult(AdRequest2 adRequest, AdRequestInfo2 adRequestInfo, TaggedValue result) throws WrappedException3, StatusMessage {
        // The enabled ids must include "6" or the request fails with status 2. They must then
        // include the holder's ad format as a string, or it fails with status 1.
        if (!adRequest.data.info.enabledIds.contains(Integer.toString(6))) {
            throw new StatusMessage(2, "Unified must be used for RTB.");
        }
        // Wraps the native ad holder. It supplies the format checked next and backs the
        // ConfigHolder6 built below.
        ResultHolder2 adsProvider2 = ResultHolder2.of(this.nativeAdHolder);
        if (!adRequest.data.info.enabledIds.contains(Integer.toString(adsProvider2.getAdFormat()))) {
            throw new StatusMessage(1, "No corresponding native ad listener");
        }
        // Bundles the request, its info and result.name. The request source, name, info and config
        // factories below all read from this one object.
        AdapterRequest adapterRequest = new AdapterRequest(adRequest, adRequestInfo, result.name);
        // This single holder feeds the mediation config, adapter config, native mapper and native
        // view factories.
        ConfigHolder6 configHolder = new ConfigHolder6(adsProvider2);
        // Only the native ad holder is set on the bridge. The video listener and the bridge
        // renderer, template, holder and unified factories all share it.
        ListenerBridge listenerBridge = new ListenerBridge(null, null, this.nativeAdHolder);
        // Builds the native ad object graph from the shared component's providers.
        AdSourceComponent adComponent = (AdSourceComponent) this.signalProvider;
        // app supplies executors, context, signal store, settings and click config. component
        // supplies listener collections and per-source config.
        AdSourceComponent.App app = adComponent.appComponent;
        AdSourceComponent component = adComponent.component;
        // One instance is shared by the load listener, lifecycle adapter and reward adapter
        // factories.
        Placeholder9 placeholder = new Placeholder9();
        RequestSourceFactory requestSource = new RequestSourceFactory(adapterRequest);
        // loadAdapter feeds both the load listener and the lifecycle adapter, so they share one
        // provider.
        ValueProvider loadAdapter = CachedProvider.wrap(new LoadAdapterFactory(component.adConfig, requestSource, app.loadConfig));
        ValueProvider loadListener = CachedProvider.wrap(new LoadListenerFactory(placeholder, loadAdapter));
        // Each event set is built the same way. Single providers go in one list and providers of
        // whole collections in another, then SetProvider6 joins them. This builder is sized for
        // the one provider and two collections added next.
        SetProviderBuilder loadSetBuilder = SetProvider6.ofSize(1, 2);
        loadSetBuilder.collectionProviders.add(component.loadListeners);
        loadSetBuilder.collectionProviders.add(component.extraLoadListeners);
        loadSetBuilder.providers.add(loadListener);
        SetProvider6 loadSet = loadSetBuilder.build();
        ValueProvider loadEvents = CachedProvider.wrap(new LoadEventSetFactory(loadSet));
        // One eventReporter is shared by every reporter factory below, each paired with the main
        // executor. The native ad state also receives it.
        ValueProvider eventReporter = CachedProvider.wrap(EventReporterFactory.instance);
        ValueProvider adEventReporter = CachedProvider.wrap(new AdEventReporterFactory(eventReporter, app.mainExecutor));
        RequestInfoFactory requestInfo = new RequestInfoFactory(adapterRequest);
        RequestConfigFactory requestConfig = new RequestConfigFactory(adapterRequest);
        // Combines stored signals, settings and the clock with this request's source and config.
        // Its only consumer is the event hub.
        ValueProvider signalParser = CachedProvider.wrap(new SignalParserFactory(app.signalStore, app.settings, requestSource, requestConfig, component.clock));
        MediationConfigFactory mediationConfig = new MediationConfigFactory(configHolder);
        AdapterConfigFactory adapterConfig = new AdapterConfigFactory(configHolder);
        // The event hub is the common target of the ad event, click, impression, lifecycle and
        // failure listener factories, each run through the background executor provider.
        ValueProvider eventHub = CachedProvider.wrap(new NativeAdEventHubFactory(app.context, BackgroundExecutors.provider, app.mainExecutor, app.backgroundExecutor, requestInfo, requestSource, component.mediationSettings, signalParser, mediationConfig, adapterConfig, app.versionInfo, component.adUnitConfig, app.adFormats, component.clock, component.adapterSettings));
        AdEventListenerFactory adEventListener = new AdEventListenerFactory(eventHub, BackgroundExecutors.provider);
        // Initial capacities match the three providers and two collections added below. The same
        // pattern sizes every list pair that follows.
        ArrayList adEventItems = new ArrayList<>(3);
        ArrayList adEventCollections = new ArrayList<>(2);
        adEventItems.add(component.adEventListener);
        adEventCollections.add(component.adEventListeners);
        adEventCollections.add(component.extraAdEventListeners);
        adEventItems.add(adEventReporter);
        adEventItems.add(adEventListener);
        SetProvider6 adEventSet = new SetProvider6(adEventItems, adEventCollections);
        ValueProvider adEvents = CachedProvider.wrap(new AdEventSetFactory(adEventSet));
        // clickTracker and pingSender are shared by the click, impression, show and failure
        // forwarders.
        ValueProvider clickTracker = CachedProvider.wrap(new ClickTrackerFactory(app.context, app.clickConfig, app.clickLogger, requestInfo, requestSource, app.signalStore));
        ValueProvider pingSender = CachedProvider.wrap(new PingSenderFactory(app.context, app.clickConfig, requestInfo, requestSource, app.signalStore, app.pingClient, component.pingConfig));
        ValueProvider clickForwarder = CachedProvider.wrap(new ClickForwarderFactory(clickTracker, BackgroundExecutors.provider, pingSender));
        ValueProvider clickReporter = CachedProvider.wrap(new ClickReporterFactory(eventReporter, app.mainExecutor));
        ClickListenerFactory clickListener = new ClickListenerFactory(eventHub, BackgroundExecutors.provider);
        ArrayList clickItems = new ArrayList<>(5);
        ArrayList clickCollections = new ArrayList<>(2);
        clickItems.add(component.clickListener);
        clickItems.add(component.extraClickListener);
        clickCollections.add(component.clickListeners);
        clickCollections.add(component.extraClickListeners);
        clickItems.add(clickForwarder);
        clickItems.add(clickReporter);
        clickItems.add(clickListener);
        SetProvider6 clickSet = new SetProvider6(clickItems, clickCollections);
        ValueProvider clickEvents = CachedProvider.wrap(new ClickEventSetFactory(clickSet));
        ValueProvider impressionForwarder = CachedProvider.wrap(new ImpressionForwarderFactory(clickTracker, BackgroundExecutors.provider, pingSender));
        ValueProvider impressionReporter = CachedProvider.wrap(new ImpressionReporterFactory(eventReporter, app.mainExecutor));
        ValueProvider overlayReporter = CachedProvider.wrap(new OverlayReporterFactory(eventReporter, app.mainExecutor));
        // overlayState is shared between the overlay tracker here and the native ad factory at the
        // end.
        ValueProvider overlayState = CachedProvider.wrap(OverlayStateFactory.instance);
        OverlayTrackerFactory overlayTracker = new OverlayTrackerFactory(overlayState, BackgroundExecutors.provider);
        ArrayList overlayItems = new ArrayList<>(2);
        ArrayList overlayCollections = new ArrayList<>(1);
        overlayCollections.add(component.overlayListeners);
        overlayItems.add(overlayReporter);
        overlayItems.add(overlayTracker);
        SetProvider6 overlaySet = new SetProvider6(overlayItems, overlayCollections);
        // Overlay events also receive the request source. The overlay listener built from them is
        // registered among the impression listeners rather than in a set of its own.
        ValueProvider overlayEvents = CachedProvider.wrap(new OverlayEventSetFactory(overlaySet, requestSource));
        OverlayListenerFactory overlayListener = new OverlayListenerFactory(overlayEvents, BackgroundExecutors.provider);
        ImpressionListenerFactory impressionListener = new ImpressionListenerFactory(eventHub, BackgroundExecutors.provider);
        ArrayList impressionItems = new ArrayList<>(6);
        ArrayList impressionCollections = new ArrayList<>(2);
        impressionItems.add(component.impressionListener);
        impressionItems.add(component.extraImpressionListener);
        impressionCollections.add(component.impressionListeners);
        impressionCollections.add(component.extraImpressionListeners);
        impressionItems.add(impressionForwarder);
        impressionItems.add(impressionReporter);
        impressionItems.add(overlayListener);
        impressionItems.add(impressionListener);
        SetProvider6 impressionSet = new SetProvider6(impressionItems, impressionCollections);
        ValueProvider impressionEvents = CachedProvider.wrap(new ImpressionEventSetFactory(impressionSet));
        ValueProvider appEventHandler = CachedProvider.wrap(new AppEventHandlerFactory(requestSource, app.settings));
        AppEventListenerFactory appEventListener = new AppEventListenerFactory(appEventHandler, BackgroundExecutors.provider);
        ArrayList appEventItems = new ArrayList<>(1);
        ArrayList appEventCollections = new ArrayList<>(1);
        appEventCollections.add(component.appEventListeners);
        appEventItems.add(appEventListener);
        SetProvider6 appEventSet = new SetProvider6(appEventItems, appEventCollections);
        CachedProvider.wrap(new AppEventSetFactory(appEventSet));
        ValueProvider metadataReporter = CachedProvider.wrap(new MetadataReporterFactory(eventReporter, app.mainExecutor));
        ArrayList metadataItems = new ArrayList<>(1);
        ArrayList metadataCollections = new ArrayList<>(1);
        metadataCollections.add(component.metadataListeners);
        metadataItems.add(metadataReporter);
        SetProvider6 metadataSet = new SetProvider6(metadataItems, metadataCollections);
        ValueProvider metadataEvents = CachedProvider.wrap(new MetadataEventSetFactory(metadataSet));
        // Built from the same placeholder and load adapter as the load listener.
        ValueProvider lifecycleAdapter = CachedProvider.wrap(new LifecycleAdapterFactory(placeholder, loadAdapter));
        LifecycleListenerFactory lifecycleListener = new LifecycleListenerFactory(eventHub, BackgroundExecutors.provider);
        ArrayList lifecycleItems = new ArrayList<>(6);
        ArrayList lifecycleCollections = new ArrayList<>(3);
        lifecycleItems.add(component.lifecycleListener);
        lifecycleItems.add(component.extraLifecycleListener);
        lifecycleItems.add(component.sharedLifecycleListener);
        lifecycleCollections.add(component.lifecycleListeners);
        lifecycleCollections.add(component.extraLifecycleListeners);
        lifecycleCollections.add(component.sharedLifecycleListeners);
        lifecycleItems.add(component.globalLifecycleListener);
        lifecycleItems.add(lifecycleAdapter);
        lifecycleItems.add(lifecycleListener);
        SetProvider6 lifecycleSet = new SetProvider6(lifecycleItems, lifecycleCollections);
        ValueProvider lifecycleEvents = CachedProvider.wrap(new LifecycleEventSetFactory(lifecycleSet));
        // The reward adapter reads ad events through a separate wrapper provider around adEvents.
        ValueProvider adEventSource = CachedProvider.wrap(new AdEventSetWrapperFactory(adEvents));
        RewardAdapterFactory rewardAdapter = new RewardAdapterFactory(placeholder, adEventSource);
        ValueProvider rewardReporter = CachedProvider.wrap(new RewardReporterFactory(eventReporter, app.mainExecutor));
        ArrayList rewardItems = new ArrayList<>(2);
        ArrayList rewardCollections = new ArrayList<>(1);
        rewardCollections.add(component.rewardListeners);
        rewardItems.add(rewardAdapter);
        rewardItems.add(rewardReporter);
        SetProvider6 rewardSet = new SetProvider6(rewardItems, rewardCollections);
        ValueProvider rewardEvents = CachedProvider.wrap(new RewardEventSetFactory(rewardSet));
        // nativeMapper is used by the video controller, mapper assets, view binder, all five
        // handlers and the native ad factory.
        NativeMapperFactory nativeMapper = new NativeMapperFactory(configHolder);
        VideoControllerFactory videoController = new VideoControllerFactory(nativeMapper);
        VideoListenerFactory videoListener = new VideoListenerFactory(listenerBridge, videoController, app.mainExecutor);
        ArrayList videoItems = new ArrayList<>(1);
        ArrayList videoCollections = new ArrayList<>(1);
        videoCollections.add(component.videoListeners);
        videoItems.add(videoListener);
        SetProvider6 videoSet = new SetProvider6(videoItems, videoCollections);
        ValueProvider videoEvents = CachedProvider.wrap(new VideoEventSetFactory(videoSet));
        ValueProvider showForwarder = CachedProvider.wrap(new ShowForwarderFactory(clickTracker, BackgroundExecutors.provider, pingSender));
        ArrayList showItems = new ArrayList<>(1);
        // The show set has no collection providers, so an empty list stands in. The forwarder set
        // below does the same.
        List showCollections = Collections.emptyList();
        showItems.add(showForwarder);
        SetProvider6 showSet = new SetProvider6(showItems, showCollections);
        ValueProvider showEvents = CachedProvider.wrap(new ShowEventSetFactory(showSet));
        ValueProvider failureReporter = CachedProvider.wrap(new FailureReporterFactory(eventReporter, app.mainExecutor));
        FailureEventListenerFactory failureListener = new FailureEventListenerFactory(eventHub, BackgroundExecutors.provider);
        ArrayList failureItems = new ArrayList<>(2);
        ArrayList failureCollections = new ArrayList<>(1);
        failureCollections.add(component.failureListeners);
        failureItems.add(failureReporter);
        failureItems.add(failureListener);
        SetProvider6 failureSet = new SetProvider6(failureItems, failureCollections);
        FailureListenerSetFactory failureListeners = new FailureListenerSetFactory(failureSet);
        ValueProvider failureForwarder = CachedProvider.wrap(new FailureForwarderFactory(clickTracker, BackgroundExecutors.provider, pingSender));
        ArrayList forwarderItems = new ArrayList<>(1);
        List forwarderCollections = Collections.emptyList();
        forwarderItems.add(failureForwarder);
        SetProvider6 forwarderSet = new SetProvider6(forwarderItems, forwarderCollections);
        // Failure events join the failure listener set with a separate forwarder set, and take
        // both the background executor provider and the app's background executor.
        ValueProvider failureEvents = CachedProvider.wrap(new FailureEventSetFactory(failureListeners, forwarderSet, BackgroundExecutors.provider, app.backgroundExecutor));
        RequestNameFactory requestName = new RequestNameFactory(adapterRequest);
        // Loader info combines this request's source, name and config with the component's loader
        // info and settings.
        AdLoaderInfoFactory loaderInfo = new AdLoaderInfoFactory(requestSource, requestName, component.loaderInfo, requestConfig, component.loaderSettings);
        ArrayList paidItems = new ArrayList<>(1);
        ArrayList paidCollections = new ArrayList<>(1);
        paidCollections.add(component.paidListeners);
        paidItems.add(component.paidListener);
        SetProvider6 paidSet = new SetProvider6(paidItems, paidCollections);
        PaidEventSetFactory paidEvents = new PaidEventSetFactory(paidSet);
        // Gathers the load and lifecycle events, loader info, reporter and paid events that the
        // native ad factory receives as its state.
        NativeAdStateFactory adState = new NativeAdStateFactory(requestInfo, requestSource, loadEvents, lifecycleEvents, component.nativeState, loaderInfo, eventReporter, paidEvents);
        BridgeCustomListenerFactory bridgeCustomListener = new BridgeCustomListenerFactory(listenerBridge);
        BridgeTemplateFactory bridgeTemplate = new BridgeTemplateFactory(listenerBridge);
        BridgeHolderFactory bridgeHolder = new BridgeHolderFactory(listenerBridge);
        // The renderer is where the impression, click and metadata event sets meet the bridge's
        // custom listener, template and holder.
        ValueProvider nativeRenderer = CachedProvider.wrap(new NativeRendererFactory(bridgeCustomListener, bridgeTemplate, bridgeHolder, impressionEvents, clickEvents, metadataEvents, component.adConfig, requestSource, app.timeSource, component.uiContext));
        BridgeRendererFactory bridgeRenderer = new BridgeRendererFactory(listenerBridge, nativeRenderer);
        ValueProvider nativeAssets = CachedProvider.wrap(new NativeAssetsFactory(requestSource));
        BridgeUnifiedFactory bridgeUnified = new BridgeUnifiedFactory(listenerBridge);
        BridgeUnifiedListenerFactory bridgeUnifiedListener = new BridgeUnifiedListenerFactory(listenerBridge);
        MapperAssetsFactory mapperAssets = new MapperAssetsFactory(nativeMapper);
        ValueProvider cachedMapperAssets = CachedProvider.wrap(new MapperAssetsCacheFactory(mapperAssets));
        // The view binder joins asset loading, the UI context, native assets, the mapper and the
        // bridge's unified pieces. The view handler and the native ad factory both use it.
        NativeAdViewBinderFactory viewBinder = new NativeAdViewBinderFactory(app.assetLoader, component.uiContext, nativeAssets, nativeMapper, bridgeUnified, bridgeUnifiedListener, app.mainExecutor, BackgroundExecutors.provider, cachedMapperAssets);
        // Created empty before its delegate exists. The click, impression, video, mute and view
        // handlers take it as an input while NativeAdFactory takes those handlers, and setDelegate
        // closes that cycle afterwards.
        DelegatingProvider nativeAd = new DelegatingProvider();
        ValueProvider clickHandler = CachedProvider.wrap(new ClickHandlerFactory(requestName, nativeAd, nativeMapper));
        ValueProvider impressionHandler = CachedProvider.wrap(new ImpressionHandlerFactory(requestName, nativeAd, nativeMapper));
        ValueProvider videoHandler = CachedProvider.wrap(new VideoHandlerFactory(requestName, nativeAd, nativeMapper));
        ValueProvider muteHandler = CachedProvider.wrap(new MuteHandlerFactory(nativeAd, nativeMapper));
        ValueProvider viewHandler = CachedProvider.wrap(new ViewHandlerFactory(app.context, nativeMapper, viewBinder, nativeAd));
        NativeViewFactory nativeView = new NativeViewFactory(configHolder, app.context, component.uiContext);
        // This must run before nativeAd.get() below, because the delegate is what produces the ad.
        DelegatingProvider.setDelegate(nativeAd,
                CachedProvider.wrap(new NativeAdFactory(adState, app.mainExecutor, nativeMapper, bridgeRenderer, viewBinder, nativeAssets, component.viewConfig, clickHandler, impressionHandler, videoHandler, muteHandler, viewHandler, nativeView, app.versionInfo, app.timeSource,
                app.context, cachedMapperAssets, overlayState, app.flagProvider)));
        // result.source is read here as a SignalCallbackHolder, while handle passes the same field
        // on as a RemoteAudioCallback.
        SignalCallbackHolder listenerHolder = (SignalCallbackHolder) result.source;
        // Calling get on each set provider builds all ten listener groups now, including the
        // component's own mute set.
        AdListenerGroup listeners = new AdListenerGroup((ClickEventSet) clickEvents.get(), (MetadataEventSet) metadataEvents.get(), (ImpressionEventSet) impressionEvents.get(), (AdEventSet) adEvents.get(), (LifecycleEventSet) lifecycleEvents.get(),
                (MuteEventSet) component.muteEventSet.get(), (RewardEventSet) rewardEvents.get(), (VideoEventSet) videoEvents.get(), (ShowEventSet) showEvents.get(), (FailureEventSet) failureEvents.get());
        // Assigned under the holder's lock, so code that locks the same holder sees the whole
        // group.
        synchronized (listenerHolder) {
            listenerHolder.listeners = listeners;
        }
        // Resolves the ad through the delegate set above and returns it as a NativeAdResult.
        return (NativeAdResult) nativeAd.get();
    }
}
