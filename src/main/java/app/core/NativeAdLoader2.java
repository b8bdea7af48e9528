/*
 * Starts an asynchronous native ad load and keeps a handle to it so callers can ask whether a load
 * is still running. The constructor hands the loader parameters' report converter to the request
 * builder, so requests built later carry it. loadAd checks the request, builds the request parcel,
 * and assembles a new ComponentRegistry from per-call helper objects. It then starts the
 * registry's loader and wraps the resulting future in an AsyncDispatcher stored in currentLoader,
 * which isLoading reads. The outcome reaches the caller's SlotCallback through a listener added to
 * the dispatcher's future.
 */
package app.core;

import android.content.Context;
import android.os.RemoteException;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class NativeAdLoader2 implements AdLoader3 {
    public final Context context;
    public final AdRequestConfigBuilder requestParams;
    public final ReportPipeline loaderParams;
    public final Config4 adConfig;
    public final CuiPinger adSession;
    /**
     * Null until the first loadAd call that passes validation; each later successful call replaces
     * it, so isLoading reflects only the most recent load.
     */
    public AsyncDispatcher currentLoader;

    public NativeAdLoader2(Config4 adConfig, Context context, ReportPipeline loaderParams, AdRequestConfigBuilder requestParams) {
        this.adConfig = adConfig;
        this.context = context;
        this.loaderParams = loaderParams;
        this.requestParams = requestParams;
        this.adSession = adConfig.cuiPinger();
        // Set once here, so every request that loadAd builds from this builder shares the loader
        // parameters' converter.
        requestParams.converter = loaderParams.converter;
    }

    @Override // app.core.AdLoader3
    public final boolean isLoading() {
        AsyncDispatcher dispatcher = this.currentLoader;
        // False before any load has started; otherwise it reflects the latest dispatcher's running
        // flag.
        return dispatcher != null && dispatcher.running;
    }

    @Override // app.core.AdLoader3
    public final boolean loadAd(AdRequestParcel2 request, String adUnitId, BaseParams params, SlotCallback listener) throws RemoteException {
        Context context = this.context;
        ApiLevelChecks sessionTracker = ServiceLocator.INSTANCE.sessionTracker;
        boolean appIdRequired = ApiLevelChecks.requiresAppId(context);
        // An app ID is required but the request has no mediation extras, so the load is rejected.
        // The error is reported asynchronously on the config executor, false is returned, and
        // currentLoader stays unchanged.
        if (appIdRequired && request.mediationExtras == null) {
            Logger5.error("Failed to load the ad because app ID is missing.");
            this.adConfig.getExecutor().execute(new ErrorReportRunnable(this));
            return false;
        }
        // A null ad unit ID is rejected the same way, but only after the app ID check has passed.
        if (adUnitId == null) {
            Logger5.error("Ad unit ID should not be null for NativeAdLoader.");
            this.adConfig.getExecutor().execute(new AdUnitMissingRunnable(this));
            return false;
        }
        RemoteModules.prepareContext(context, request.forceTestAds);
        Flag flag = FeatureFlags.FORCE_TEST_ADS;
        // Test mode is enabled only when both the FORCE_TEST_ADS flag reads true and the request
        // itself asks for test ads.
        if (((Boolean) Config2.INSTANCE.flagReader.read(flag)).booleanValue() && request.forceTestAds) {
            this.adConfig.testMode().setEnabled(true);
        }
        // params must be a FormatParams; any other type makes this cast throw ClassCastException.
        int format = ((FormatParams) params).format;
        AdRequestConfigBuilder configBuilder = this.requestParams;
        // The shared builder is overwritten with this call's request and format before build, so
        // nothing from an earlier call carries into this request.
        configBuilder.request = request;
        configBuilder.format = format;
        AdRequestParcel adRequest = configBuilder.build();
        // The tracker key is derived from the built request, so the tracker can only be created
        // after build.
        LoadTracker loadTracker = RequestTracing.createLoadTracker(context, RequestTracing.trackerKey(adRequest), 8, request);
        StorageService storageService = adRequest.manualImpressions;
        // When the built request carries a StorageService, the service is stored in the shared
        // converter, which is then enabled and refreshed before the load begins.
        if (storageService != null) {
            ReportConverter converter = this.loaderParams.converter;
            converter.storageServiceRef.set(storageService);
            converter.enabled.set(true);
            converter.update();
        }
        ComponentModule parentModule = ((ComponentModule) this.adConfig).parent;
        ListenerParams listenerParams = new ListenerParams();
        listenerParams.context = context;
        listenerParams.request = adRequest;
        ListenerBuilder listenerBuilder = new ListenerBuilder(listenerParams);
        SettingsConfig settingsConfig = new SettingsConfig();
        settingsConfig.configure(this.loaderParams.converter, this.adConfig.getExecutor());
        SettingsHolder4 settingsHolder4 = new SettingsHolder4(settingsConfig);
        AppSettings appSettings = this.loaderParams.context;
        EventSnapshot snapshot = this.loaderParams.converter.snapshot();
        SessionStore sessionStore = new SessionStore(appSettings, snapshot);
        Scheduler scheduler = new Scheduler(null);
        Preconditions2.requireInstance(settingsHolder4, SettingsHolder4.class);
        Preconditions2.requireInstance(listenerBuilder, ListenerBuilder.class);
        Preconditions2.requireInstance(sessionStore, SessionStore.class);
        Preconditions2.requireInstance(scheduler, Scheduler.class);
        UtilityHolder utilityHolder = new UtilityHolder();
        Placeholder22 placeholder22 = new Placeholder22();
        Flags flags = new Flags();
        SetFactory setFactory = new SetFactory();
        Holder holder = new Holder();
        // A new registry is made for every loadAd call. It combines the parent module with the
        // per-call objects created above.
        ComponentRegistry registry = new ComponentRegistry(parentModule, scheduler, sessionStore, utilityHolder, placeholder22, flags, setFactory, settingsHolder4, listenerBuilder, holder, null, null, null);
        LoadReporter loadReporter;
        // A reporter is taken from the registry and given type 8 and the request's category
        // exclusions only when the v2 monitoring flag is on. Otherwise null is passed to the
        // result callback.
        if (((Boolean) CuiMonitoringFlags.v2Enabled.getValue()).booleanValue()) {
            loadReporter = (LoadReporter) registry.reporterProvider.get();
            loadReporter.setType(8);
            loadReporter.setExclusions(request.categoryExclusions);
        } else {
            loadReporter = null;
        }
        ((ObjectPool4) ((ComponentModule) this.adConfig).poolProvider.get()).fill(1);
        Executor2 backgroundExecutor = TaskExecutors.backgroundExecutor;
        Preconditions2.requireNonNull(backgroundExecutor);
        ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) ((ComponentModule) this.adConfig).scheduledExecutorProvider.get();
        Loader loader = registry.provide();
        // The load starts here. currentLoader is assigned only after this future exists, so
        // isLoading cannot see a dispatcher that has no load behind it.
        CallbackFuture loadFuture = loader.load(loader.defaultInput());
        AsyncDispatcher dispatcher = new AsyncDispatcher(backgroundExecutor, scheduledExecutorService, loadFuture);
        this.currentLoader = dispatcher;
        LoadResultCallback resultCallback = new LoadResultCallback(this, listener, loadReporter, loadTracker, registry);
        CallbackFuture dispatcherFuture = dispatcher.future;
        ChainedTaskCallback chainedCallback = new ChainedTaskCallback(dispatcher, resultCallback);
        Executor executor = dispatcher.executor;
        // The completion runnable runs on the dispatcher's executor. It passes the outcome through
        // ChainedTaskCallback to LoadResultCallback, which holds the caller's listener, reporter,
        // tracker and registry.
        dispatcherFuture.addListener(new FutureCompletionRunnable(dispatcherFuture, chainedCallback), executor);
        // true means the load was started, not that an ad arrived; the result comes later through
        // the listener.
        return true;
    }
}
