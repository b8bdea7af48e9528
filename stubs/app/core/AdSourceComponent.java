// Stand-in for a Mobile Ads SDK internal: the shared component of the ad request graphs, whose
// providers (sources of signals, settings and the listeners of each ad event) the per-request
// graphs take. The SDK's graph is never built here, so every provider gives nothing. The main ad
// component (AdComponent, through BaseFactory) is one.
package app.core;

public class AdSourceComponent extends ValueSupplier11 {
    /** The app-wide component above this one. */
    public final App appComponent = new App();
    /** The component whose providers the request graphs take; this one. */
    public final AdSourceComponent component = this;

    public final Provider5 adConfig = NONE;
    public final Provider5 adEventListener = NONE;
    public final Provider5 adEventListeners = NONE;
    public final Provider5 adInfoSource = NONE;
    public final Provider5 adInfoSources = NONE;
    public final Provider5 adLoaderSource = NONE;
    public final Provider5 adRequestSource = NONE;
    public final Provider5 adRequestSource2 = NONE;
    public final Provider5 adSignalSource = NONE;
    public final Provider5 adSignalSources = NONE;
    public final Provider5 adSource = NONE;
    public final Provider5 adUnitConfig = NONE;
    public final Provider5 adapterSettings = NONE;
    public final Provider5 appEventListeners = NONE;
    public final Provider5 cacheSource = NONE;
    public final Provider5 clickListener = NONE;
    public final Provider5 clickListeners = NONE;
    public final Provider5 clientInfoSource = NONE;
    public final Provider5 clock = NONE;
    public final Provider5 consentSource = NONE;
    public final Provider5 delegateSignalSources = NONE;
    public final Provider5 deviceSignalSource = NONE;
    /** The environment of the shared component: its session info and the default listeners of its ad events; none here. */
    public final Environment environment = new Environment();
    public final Provider5 extraAdEventListeners = NONE;
    public final Provider5 extraClickListener = NONE;
    public final Provider5 extraClickListeners = NONE;
    public final Provider5 extraImpressionListener = NONE;
    public final Provider5 extraImpressionListeners = NONE;
    public final Provider5 extraInfoSource = NONE;
    public final Provider5 extraInfoSources = NONE;
    public final Provider5 extraLifecycleListener = NONE;
    public final Provider5 extraLifecycleListeners = NONE;
    public final Provider5 extraLoadListeners = NONE;
    public final Provider5 extraSignalSource = NONE;
    public final Provider5 extraSignalSources = NONE;
    public final Provider5 failureListeners = NONE;
    public final Provider5 fallbackSignalSources = NONE;
    public final Provider5 globalLifecycleListener = NONE;
    public final Provider5 handlerSources = NONE;
    public final Provider5 impressionListener = NONE;
    public final Provider5 impressionListeners = NONE;
    public final Provider5 lifecycleListener = NONE;
    public final Provider5 lifecycleListeners = NONE;
    public final Provider5 loadListeners = NONE;
    public final Provider5 loaderInfo = NONE;
    public final Provider5 loaderSettings = NONE;
    public final Provider5 mediationSettings = NONE;
    public final Provider5 metadataListeners = NONE;
    public final Provider5 muteEventSet = NONE;
    public final Provider5 nativeState = NONE;
    public final Provider5 networkSignalSource = NONE;
    public final Provider5 overlayListeners = NONE;
    public final Provider5 paidListener = NONE;
    public final Provider5 paidListeners = NONE;
    public final Provider5 pairSignalSources = NONE;
    public final Provider5 pingConfig = NONE;
    public final Provider5 placementSource = NONE;
    public final Provider5 requestContextProvider = NONE;
    public final Provider5 requestExtraSources = NONE;
    public final Provider5 requestIdProvider = NONE;
    public final Provider5 requestInfoSource = NONE;
    public final Provider5 requestSignalSource = NONE;
    public final Provider5 requestSignalSources = NONE;
    public final Provider5 rewardListeners = NONE;
    public final Provider5 schedulerSources = NONE;
    public final Provider5 scopeSource = NONE;
    public final Provider5 sessionExtraSource = NONE;
    public final Provider5 sessionExtraSources = NONE;
    public final Provider5 sessionInfoSource = NONE;
    public final Provider5 sessionInfoSources = NONE;
    public final Provider5 sessionSignalSource = NONE;
    public final Provider5 sessionSignalSources = NONE;
    public final Provider5 sessionStateSources = NONE;
    public final Provider5 sessionTimingSource = NONE;
    public final Provider5 settingsSources = NONE;
    public final Provider5 sharedLifecycleListener = NONE;
    public final Provider5 sharedLifecycleListeners = NONE;
    public final Provider5 signalSource = NONE;
    public final Provider5 stateSignalSources = NONE;
    public final Provider5 timeoutSource = NONE;
    public final Provider5 uiContext = NONE;
    public final Provider5 updateSource = NONE;
    public final Provider5 valueSourceProvider = NONE;
    public final Provider5 videoListeners = NONE;
    public final Provider5 viewConfig = NONE;

    /** Gives nothing: the graph is never built. */
    private static final Provider5 NONE = (Provider2) () -> null;

    /** The app-wide component: its context, executors and settings, each a provider. */
    public static final class App {
        public final Provider5 adFormats = NONE;
        public final Provider5 assetLoader = NONE;
        public final Provider5 backgroundExecutor = NONE;
        public final Provider5 clickConfig = NONE;
        public final Provider5 clickLogger = NONE;
        public final Provider5 context = NONE;
        public final Provider5 flagProvider = NONE;
        public final Provider5 loadConfig = NONE;
        public final Provider5 mainExecutor = NONE;
        public final Provider5 pingClient = NONE;
        public final Provider5 settings = NONE;
        public final Provider5 signalStore = NONE;
        public final Provider5 timeSource = NONE;
        public final Provider5 versionInfo = NONE;
    }

    /** The session info and default ad event listeners a request graph's presenter starts from. */
    public static final class Environment {
        public SessionInfo sessionInfo;
        public final java.util.Set defaultListeners = java.util.Collections.emptySet();
    }

    /** The component's ad loader; the SDK's graph is not built here, so there is none. */
    @Override
    public Loader provide() {
        return null;
    }
}
