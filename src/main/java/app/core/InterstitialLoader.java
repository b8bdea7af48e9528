/*
 * Starts an interstitial ad load. It checks the ad unit, fills a shared RequestBuilder with unit,
 * size and request, then builds a component whose listener registry forwards events on the
 * executor. The component's AdLoader returns a future that is kept in loadingFuture, so isLoading
 * can refuse overlapping loads until it is done. A LoadCallback wrapped in a CallbackRunnable is
 * attached to that future and runs on the executor when the load ends. Feature flags choose
 * between a minimal and a full set of listeners, and whether tracing is set up.
 */
package app.core;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public final class InterstitialLoader implements InterstitialLoaderContract {
    public final Executor executor;
    public final AdClientComponent requestFactory;
    public final SignalSource signalSource;

    public final AdListener listener;
    public final RequestBuilder requestBuilder;
    public PreloadedSignals preloadedSignals;
    public ObservableFuture loadingFuture;
    public final CuiPinger timeSource;
    public final Context context;
    /** Tell the listener that the ad loaded, when load notifications are sent on their own tasks. */
    public final LoadNotifier adRequest = new LoadNotifier();
    /**
     * The same object as adRequest under a second name.
     */
    public final LoadNotifier loader = adRequest;

    /** Passes a finished load on to the loader's listener. */
    public final class LoadNotifier {
        /**
         * load and doLoad both call onAdLoaded on the listener given to the constructor.
         */
        public void load() {
            listener.onAdLoaded();
        }

        public void doLoad() {
            listener.onAdLoaded();
        }
    }


    public InterstitialLoader(Context context, Executor executor,
                                  AdClientComponent requestFactory, SignalSource signalSource,
                                  AdListener listener, RequestBuilder builderFactory) {
        this.context = context;
        this.executor = executor;
        this.requestFactory = requestFactory;
        this.signalSource = signalSource;
        this.requestBuilder = builderFactory;
        this.listener = listener;
        // The time source is read once, at construction.
        this.timeSource = requestFactory.getTimeSource();
    }

    @Override
    public final boolean load(AdRequest verifier, String adUnitId, LoadParams adFactory,
                              LoadResultListener failureMode) {
        // A null ad unit is reported on the executor and the call returns false without touching
        // loadingFuture.
        if (adUnitId == null) {
            AdLog.error("Ad unit ID should not be null for interstitial ad.");
            executor.execute(new NullAdUnitCallback(this));
            return false;
        } else if (this.isLoading()) {
            return false;
        } else {
            Flag propagateNative = FeatureFlags.PROPAGATE_NATIVE_FLAG;
            // Native mode is set only when both the flag and the request's isNative are true; this
            // method never sets it back to false.
            if ((Boolean) Config2.instance.flagStore.get(propagateNative) && verifier.isNative) {
                this.requestFactory.getSettings().setNativeMode(true);
            }

            // adFactory must be an InterstitialParams, or the cast throws ClassCastException.
            AdSize client = ((InterstitialParams) adFactory).config;
            // The builder is shared and overwritten on each call, so its fields hold the latest
            // load's values.
            RequestBuilder builder = this.requestBuilder;
            builder.adUnitId = adUnitId;
            builder.adSize = client;
            builder.request = verifier;
            RequestConfig signalPayload = builder.build();
            LoadTrace isDebug = AdUtils.createTrace(this.context, AdUtils.formatOf(signalPayload), 4, verifier);
            InterstitialComponent loaderWrapper;
            Flag minimalListeners = FeatureFlags.MINIMAL_LISTENERS;
            // With this flag on, only load and failure events from signalSource are registered,
            // and the constructor's listener is not added.
            if ((Boolean) Config2.instance.flagStore.get(minimalListeners)) {
                ComponentBuilder loadRequestBuilder = requestFactory.newComponentBuilder();
                ContextModuleBuilder requestContext = new ContextModuleBuilder();
                requestContext.context = context;
                requestContext.requestConfig = signalPayload;
                loadRequestBuilder.contextModule = new ContextModule(requestContext);
                ListenerRegistry listeners = new ListenerRegistry();
                listeners.addLoadListener(signalSource, executor);
                listeners.addFailureListener(signalSource, executor);
                loadRequestBuilder.listenerModule = new ListenerModule(listeners);
                loadRequestBuilder.signalModule = new SignalModule(preloadedSignals);
                loaderWrapper = loadRequestBuilder.build();
            } else {
                ListenerRegistry listeners = new ListenerRegistry();
                // With a null listener nothing is registered for it. Otherwise it hears close and
                // impression events, and a close entry is added both directly and through
                // addCloseListener.
                if (listener != null) {
                    listeners.closeListeners.add(new ExecutorListener(listener, executor));
                    listeners.addCloseListener(listener, executor);
                    listeners.addImpressionListener(listener, executor);
                }

                ComponentBuilder loadRequestBuilder = requestFactory.newComponentBuilder();
                ContextModuleBuilder requestContext = new ContextModuleBuilder();
                requestContext.context = context;
                requestContext.requestConfig = signalPayload;
                loadRequestBuilder.contextModule = new ContextModule(requestContext);
                // signalSource is registered for every event kind listed below, each delivered on
                // the executor.
                listeners.addLoadListener(signalSource, executor);
                listeners.addOpenListener(signalSource, executor);
                listeners.addCloseListener(signalSource, executor);
                listeners.addImpressionListener(signalSource, executor);
                listeners.addClickListener(signalSource, executor);
                listeners.addLeftAppListener(signalSource, executor);
                listeners.addFailureListener(signalSource, executor);
                listeners.addRewardListener(signalSource, executor);
                listeners.addAppEventListener(signalSource, executor);
                loadRequestBuilder.listenerModule = new ListenerModule(listeners);
                loadRequestBuilder.signalModule = new SignalModule(preloadedSignals);
                loaderWrapper = loadRequestBuilder.build();
            }

            TraceBuilder trackerBuilder;
            // When tracing is off, trackerBuilder stays null and LoadCallback receives that null.
            if ((Boolean) TracingFlags.ENABLED.get()) {
                // The component must be an InterstitialComponentImpl for this cast.
                trackerBuilder = (TraceBuilder) ((InterstitialComponentImpl) loaderWrapper).traceBuilderProvider.get();
                trackerBuilder.setFormat(4);
                trackerBuilder.setRequestAgent(verifier.requestAgent);
            } else {
                trackerBuilder = null;
            }

            AdLoader delegatingFuture = loaderWrapper.getAdLoader();
            ObservableFuture ds = delegatingFuture.load(delegatingFuture.createRequest());
            // The future is stored before the callback is attached, so isLoading reports true from
            // here until the future completes.
            this.loadingFuture = ds;
            LoadCallback loadCallback = new LoadCallback(this, failureMode, trackerBuilder, isDebug, loaderWrapper);
            // The callback is attached to the future's delegate and runs on the executor, not on
            // the thread that completes the load.
            CallbackRunnable callbackRunnable = new CallbackRunnable(ds, loadCallback);
                ((TrackedFuture) ds).delegate.addListener(callbackRunnable, executor);

            return true;
        }
    }

    @Override
    public final boolean isLoading() {
        Future future = this.loadingFuture;
        // False before any load, and false once the last future is done, whether it succeeded,
        // failed or was cancelled.
        return future != null && !future.isDone();
    }
}
