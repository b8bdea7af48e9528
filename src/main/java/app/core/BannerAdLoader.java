/*
 * Loads banner ads into a FrameLayout container it creates itself. The constructor takes a
 * scheduled executor and a clock from the config, which must be a ConfigComponent, to build the
 * DelayedTimer, and it writes the banner size into the shared RequestData. loadAd validates the
 * call, stores the ad unit and request in RequestData, and builds a loader whose pipeline depends
 * on a feature flag. It then starts the load and keeps the future in loadFuture, which isLoading
 * reads. A BannerLoadCallback runs on the executor once that future completes. isViewVisible
 * judges visibility from the container's parent view together with the power and keyguard
 * services.
 */
package app.core;

import android.app.KeyguardManager;
import android.content.Context;
import android.os.PowerManager;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.google.android.gms.common.util.Clock;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class BannerAdLoader implements AdLoader3 {
    public final AdRequestFactory adRequestFactory;
    public final Config4 config;
    public final Context context;
    public final RequestData requestData;
    public final AdViewEventListener listener;
    public final Callback sessionSource;
    public final Executor executor;
    public final DelayedTimer scheduler;
    public final SettingsListener eventTracker;
    public final ViewGroup container;
    /**
     * Null until the first load starts. While it holds an unfinished future, loadAd refuses new
     * loads.
     */
    public CallbackFuture loadFuture;
    /**
     * Public and not assigned inside this class. loadAd wraps whatever it holds at that moment,
     * null by default, in a ValueHolder.
     */
    public IRewardCallback adListener;

    public BannerAdLoader(
            Context context,
            Executor executor,
            BannerSize adSize,
            Config4 config,
            AdViewEventListener listener,
            AdRequestFactory adRequestFactory,
            RequestData requestData,
            SettingsListener eventTracker) {
        this.context = context;
        this.executor = executor;
        this.config = config;
        this.listener = listener;
        this.adRequestFactory = adRequestFactory;
        this.requestData = requestData;
        // Fails with ClassCastException unless config is a ConfigComponent. Both providers are
        // read only once, here.
        ConfigComponent component = (ConfigComponent) config;
        ScheduledExecutorService executorService = (ScheduledExecutorService) component.executorServiceProvider.get();
        Clock clock = (Clock) component.clockProvider.get();
        this.scheduler = new DelayedTimer(executorService, clock);
        this.sessionSource = config.sessionSource();
        // The FrameLayout's parent is what isViewVisible inspects, and each load hands the
        // FrameLayout to a new Scheduler.
        this.container = new FrameLayout(context);
        this.eventTracker = eventTracker;
        // loadAd later reads autoWidth from this size to decide whether to fail early.
        requestData.adSize = adSize;
    }

    @Override
    public final boolean isLoading() {
        // A finished future counts as not loading, so a new load may start once the previous one
        // completes.
        return loadFuture != null && !loadFuture.isDone();
    }

    public final boolean isViewVisible() {
        ViewParent parent = this.container.getParent();
        // If the container is unattached, or its parent is not a View, it is reported as not
        // visible.
        if (!(parent instanceof View)) {
            return false;
        } else {
            View view = (View) parent;
            ApiLevelChecks checks = ServiceLocator.INSTANCE.sessionTracker;

            Context context = view.getContext();
            Context applicationContext = context.getApplicationContext();
            // The PowerManager comes from the application context and is null if there is none.
            // The KeyguardManager comes from the view's context and is null if that service is
            // missing or has another type.
            PowerManager pm = applicationContext != null ?
                    (PowerManager) applicationContext.getSystemService(Context.POWER_SERVICE) : null;
            Object keyguardService = context.getSystemService(Context.KEYGUARD_SERVICE);
            KeyguardManager km = keyguardService != null && keyguardService instanceof KeyguardManager ?
                    (KeyguardManager) keyguardService : null;
            return ApiLevelChecks.isViewVisible(view, pm, km);
        }
    }

    @Override
    public final boolean loadAd(
            AdRequestParcel2 request,
            final String adUnitId,
            BaseParams params,
            final SlotCallback callback
    ) throws RemoteException {

        // A null ad unit is reported through a runnable posted to the executor, so listeners hear
        // of it asynchronously. No request state is changed.
        if (adUnitId == null) {
            DebugLog.warn("Ad unit ID should not be null for banner ad.");
            this.executor.execute(new NullAdUnitRunnable(this));
            return false;
        } else if (this.isLoading()) {
            return false;
        } else {
            Flag bannerFlag = FeatureFlags.bannerFlag;
            Boolean isBannerEnabled = (Boolean) Config2.store.cache.get(bannerFlag);

            if (isBannerEnabled && request.forceTestAds) {
                config.requestFlags().setEnabled(true);
            }

            // These are written before getConfig, so the derived AdUnitConfig reflects this call's
            // ad unit and request.
            requestData.adUnitId = adUnitId;
            requestData.request = request;
            AdUnitConfig adUnitConfig = requestData.getConfig();
            // configBuilder is only passed on to the result callback below.
            ConfigBuilder6 configBuilder = RequestTracing.buildWrapper(
                    this.context, RequestTracing.toRequestParams(adUnitConfig), 3, request);
            // With this flag on and an auto-width size, the listener, if any, gets error code 7.
            // No load starts and loadFuture keeps its old value.
            if ((Boolean) AdFlags2.ADAPTIVE_BANNER_FAIL_INVALID_SIZE.get() && this.requestData.adSize.autoWidth) {
                AdViewEventListener listener = this.listener;
                if (listener != null) {
                    listener.onAdFailed(RequestErrors.buildError(7, null, null));
                }

                return false;
            } else {
                AdLoaderBase loader;
                Flag useNewLoader = FeatureFlags.useNewLoader;
                Boolean useNewLoaderEnabled = (Boolean) Config2.store.cache.get(useNewLoader);
                // The flag-enabled pipeline has only signal and init steps. The other one adds, in
                // order, load steps for the listener and the request factory, then validate, a
                // plain listener/executor pair, consent, url, parse, init and close. The remaining
                // builder wiring is the same in both branches.
                if (useNewLoaderEnabled) {
                    ComponentBuilder3 builder = this.config.componentBuilder();
                    ListenerInput listenerInput = new ListenerInput();
                    listenerInput.context = this.context;
                    listenerInput.adRequest = adUnitConfig;
                    builder.listenerBuilder = new ListenerBuilder(listenerInput);

                    PipelineBuilder step = new PipelineBuilder();
                    step.addSignalStep(this.listener, this.executor);
                    step.addInitStep(this.listener, this.executor);

                    builder.adUnit = new SettingsHolder4(step);
                    builder.applicationContext = new ValueHolder(adListener);
                    builder.sessionStore = new SessionStore(AppSettings.INSTANCE, null);

                    // Every load shares this instance's timer, event tracker and container, so the
                    // loads of one BannerAdLoader are tied to one view.
                    builder.timeSource = new AdPair(scheduler, eventTracker);
                    builder.scheduler = new Scheduler(container);
                    loader = builder.build();
                } else {
                    ComponentBuilder3 builder = this.config.componentBuilder();
                    ListenerInput listenerInput = new ListenerInput();
                    listenerInput.context = this.context;
                    listenerInput.adRequest = adUnitConfig;
                    builder.listenerBuilder = new ListenerBuilder(listenerInput);

                    PipelineBuilder step = new PipelineBuilder();
                    step.addSignalStep(this.listener, this.executor);
                    step.addLoadStep(this.listener, this.executor);
                    step.addLoadStep(this.adRequestFactory, this.executor);
                    step.addValidateStep(this.listener, this.executor);
                    step.steps.add(new ValueExecutorPair(this.listener, this.executor));
                    step.addConsentStep(this.listener, this.executor);
                    step.addUrlStep(this.listener, this.executor);
                    step.addParseStep(this.listener, this.executor);
                    step.addInitStep(this.listener, this.executor);
                    step.addCloseStep(this.listener, this.executor);
                    builder.adUnit = new SettingsHolder4(step);
                    builder.applicationContext = new ValueHolder(adListener);
                    builder.sessionStore = new SessionStore(AppSettings.INSTANCE, null);

                    builder.timeSource = new AdPair(scheduler, eventTracker);
                    builder.scheduler = new Scheduler(container);
                    loader = builder.build();
                }

                CuiOptions options;
                Boolean cuiMonitoringEnabled = (Boolean) CuiMonitoringFlags.v2Enabled.get();

                // When enabled, the loader must be a ComponentRegistry3. Its options get phase 3
                // and the request's category exclusions. Otherwise the callback receives null
                // options.
                if (cuiMonitoringEnabled) {
                    ComponentRegistry3 components = (ComponentRegistry3) loader;
                    CuiOptions cuiOptions = (CuiOptions) components.registry.get();
                    cuiOptions.setPhase(3);
                    cuiOptions.setCategoryExclusions(request.categoryExclusions);
                    options = cuiOptions;
                } else {
                    options = null;
                }

                // The future is stored before the callback is attached, so isLoading is true as
                // soon as this method returns.
                Loader task = loader.getLoader();
                CallbackFuture loadFuture = task.load(task.getRequest());
                this.loadFuture = loadFuture;
                BannerLoadCallback resultCallback = new BannerLoadCallback(this, callback, options, configBuilder, loader);

                // The runner is registered on the future's listener list with the executor, so the
                // result is handled on that executor. Returning true means a load started, not
                // that an ad arrived.
                FutureCallbackRunner runnable = new FutureCallbackRunner(loadFuture, resultCallback);
                ((TrackedFuture) loadFuture).listeners.add(runnable, this.executor);
                return true;
            }
        }
    }
}
