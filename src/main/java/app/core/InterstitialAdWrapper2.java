/*
 * Wraps a loaded interstitial ad and controls showing it. showInterstitial first tells the event
 * helper to prepare, and, when the background-check flag is on, refuses to show while the app is
 * in the background. It also refuses a second show. Otherwise it asks the presenter loader to show
 * with the activity or application context, then marks the ad shown. finalize destroys the ad held
 * through a weak reference, and the adShown state and feature flags decide whether and on which
 * thread.
 */
package app.core;

import android.app.Activity;
import android.content.Context;

import java.lang.ref.WeakReference;

import javax.annotation.Nullable;

public final class InterstitialAdWrapper2 extends ApiResult {
    public final Context appContext;
    /**
     * Weak, so the wrapper does not keep the ad alive. get() yields null once the ad is collected
     * or when null was passed in.
     */
    public final WeakReference adWeakRef;
    public final SetAdapter eventHelper;
    public final ConnectionCallback adPresenterLoader;
    public final OverlayCallback adEventListener;
    public final SignalHelper signalHelper;
    public final PolicyViolationReporter errorReporter;
    /**
     * Becomes true only after a successful show. It blocks later shows and, with the
     * destroy-on-finalize flag on, stops finalize from destroying the ad.
     */
    public boolean adShown = false;
    /** The ad's event source; its listener set's delegate is told of the loader's signal source and listener. */
    public final EventSource eventSource = new EventSource();
    /** The server transaction of the ad's response and the response's context (its id). */
    public final ServerTransaction serverTransaction = new ServerTransaction();
    public final ResponseContext responseContext = new ResponseContext();
    /** Set once the ad is attached to its slot. */
    public boolean attached;

    public static final class EventSource {
        public final ListenerSet listeners = new ListenerSet();
    }

    public static final class ListenerSet {
        public final Delegate delegate = new Delegate();
    }

    public static final class Delegate {
        public SignalSource signalSource;
        public AdListener loadListener;
    }

    public static final class ServerTransaction {
        public Object info;
    }

    public static final class ResponseContext {
        public String id;
    }

    public final void onAttached() {
        this.attached = true;
    }

    public InterstitialAdWrapper2(AdServices adServices, Context context, @Nullable AdAsset ad, SetAdapter eventHelper, ConnectionCallback adPresenterLoader, SignalHelper signalHelper, PolicyViolationReporter errorReporter, OverlayCallback adEventListener) {
        super(adServices);
        this.appContext = context;
        this.adWeakRef = new WeakReference(ad);
        this.eventHelper = eventHelper;
        this.adPresenterLoader = adPresenterLoader;
        this.signalHelper = signalHelper;
        this.errorReporter = errorReporter;
        this.adEventListener = adEventListener;
    }

    /**
     * Releases the ad when the wrapper is garbage-collected.
     */
    @Override
    public final void finalize() throws Throwable {
        try {
            AdAsset adAsset = (AdAsset) this.adWeakRef.get();
            // With the flag on, an ad that was never shown is destroyed on the blocking executor
            // rather than the finalizer thread. With the flag off, any still-reachable ad is
            // destroyed directly, even if shown.
            if (((Boolean) Config2.INSTANCE.flagStore.get(FeatureFlags.DESTROY_ON_FINALIZE)).booleanValue()) {
                if (!this.adShown && adAsset != null) {
                    TaskExecutors.blockingExecutor.execute(() -> {
                        adAsset.destroy();
                    });
                }
            } else if (adAsset != null) {
                adAsset.destroy();
            }
        } finally {
            // Runs in finally so the base finalizer is called even if destroy throws.
            super.finalize();
        }

    }

    /**
     * Returns true only when the presenter showed the ad on this call. Every refusal returns false
     * and leaves adShown unchanged.
     */
    public final boolean showInterstitial(boolean showImmediately, @Nullable Activity activity) {
        // onPrepare reaches every element before any check, so it fires even when the show is then
        // refused.
        this.eventHelper.dispatch((setElement) -> {
            ((AdSetElement) setElement).onPrepare();
        });
        if (((Boolean) Config2.INSTANCE.flagStore.get(FeatureFlags.BACKGROUND_CHECK)).booleanValue()) {
            ApiLevelChecks sessionTracker = ServiceLocator.INSTANCE.sessionTracker;
            // When the app is in the background, a warning is logged and listeners receive
            // onShowBlocked. When the reporting flag is on, the violation is reported with the
            // response's ad loader. The method then returns false without marking the ad shown, so
            // a later foreground call can still show it.
            if (ApiLevelChecks.isAppInBackground(this.appContext)) {
                Logger5.warn("Interstitials that show when your app is in the background are a violation of AdMob policies and may lead to blocked ad serving. To learn more, visit  https://googlemobileadssdk.page.link/admob-interstitial-policies");
                this.adEventListener.dispatch((adEventCallback) -> {
                    ((AdEventCallback) adEventCallback).onShowBlocked();
                });
                if (((Boolean) Config2.INSTANCE.flagStore.get(FeatureFlags.REPORT_BACKGROUND_VIOLATION)).booleanValue()) {
                    this.errorReporter.report(this.services.loadState.serverResponse.adLoader);
                }

                return false;
            }
        }

        // A repeat call logs a warning and dispatches an error built with code 10 before the
        // refusal below.
        if (this.adShown) {
            Logger5.warn("The interstitial ad has been showed.");
            ListenerRegistry5 registry = this.adEventListener;
            AdError3 error = RequestErrors.createError(10, null, null);
            registry.dispatch(new ResultConsumer4(error));
        }

        if (this.adShown) {
            return false;
        } else {
            // An explicit activity is preferred. Without one, the application context is used.
            Context context = activity == null ? this.appContext : activity;

            try {
                // If show throws InvalidInputException, the error goes to the event listener and
                // false is returned. adShown stays false, so the call can be retried.
                this.adPresenterLoader.show(showImmediately, context, this.adEventListener);
                this.eventHelper.dispatch((adElement) -> {
                    ((AdSetElement) adElement).onShown();
                });
            } catch (InvalidInputException e) {
                this.adEventListener.onError(e);
                return false;
            }

            // Set only after the show and the onShown dispatch both finish.
            this.adShown = true;
            return true;
        }
    }
}
