/*
 * Decides when to report an ad impression through callback.reportImpression, using feature flags
 * read from Config2. When the impressionTimeout flag is on and adState.state is 2, onResume
 * attaches a listener to resultFuture and schedules a timeout. onStart completes the future with
 * true and onUpdate fails it, and each cancels any pending timeout. Both hold the lock and return
 * early once the future is done, so only the first outcome counts. When fullScreenImpression is
 * on, onVisibilityChanged and onStop report impressions for ads whose state is not 2.
 */
package app.core;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AdTimeoutController
        implements AdEventListener2, AdStateListener, LifecycleListener, UpdateListener, ActiveViewListener {

    public final ImpressionData callback;
    public final AdRequestInfo2 adState;
    public final ScheduledExecutorService scheduler;
    public final ForwardingResultFuture resultFuture = new ForwardingResultFuture();
    /**
     * Set by compareAndSet, so onVisibilityChanged reports at most one impression even if several
     * fullscreen snapshots arrive.
     */
    public final AtomicBoolean impressionRecorded = new AtomicBoolean();
    public final Executor executor;
    /**
     * Pending timeout scheduled by onResume. It stays null until then, and in that case onStart
     * and onUpdate skip cancelling.
     */
    public ScheduledFuture timeoutFuture;

    public AdTimeoutController(
            ImpressionData callback,
            AdRequestInfo2 adState,
            ScheduledExecutorService scheduler,
            Executor executor) {
        this.callback = callback;
        this.adState = adState;
        this.scheduler = scheduler;
        this.executor = executor;
    }

    public final boolean isAdLoaded() {
        // State 2 is the only value for which this returns true. The timeout path in onResume
        // requires it, and the full-screen paths require its absence.
        return adState.state == 2;
    }

    @Override
    public final void onAdLoaded() {
    }

    @Override
    public final void onAdImpression() {
    }

    @Override
    public final void onAdLeftApplication(
            BinderInterface binderInterface,
            String s,
            String s2) {
    }

    @Override
    public final void onAdStarted() {
    }

    @Override
    public final void onAdOpened() {
    }

    @Override
    public final void onAdFinished() {
    }

    @Override
    public final void onAdClosed() {
        // For states 0 and 1, closing reports the impression only while fullScreenImpression is
        // off. With the flag on, onVisibilityChanged and onStop cover those ads.
        if (adState.state == 0
                || adState.state == 1) {
            if (!(Boolean) Config2.instance.flags.get(FeatureFlags.fullScreenImpression)) {
                callback.reportImpression();
            }
        }
    }


    @Override
    public final synchronized void onStart() {
        // Only the first of onStart or onUpdate settles the future; later calls return here.
        if (resultFuture.isDone()) {
            return;
        }
        if (timeoutFuture != null) {
            timeoutFuture.cancel(true);
        }
        // Completing the future runs the listener added in onResume, if any, on executor.
        resultFuture.set(true);
    }

    @Override
    public final void onUpdate(AdError3 adError) {
        synchronized (this) {
            if (resultFuture.isDone()) {
                return;
            }
            if (timeoutFuture != null) {
                timeoutFuture.cancel(true);
            }
            // A plain Exception marks the failure; the AdError3 itself is not passed on.
            resultFuture.setException(new Exception());
        }
    }

    @Override
    public final void onVisibilityChanged(LayoutSnapshot snapshot) {
        if (!(Boolean) Config2.instance.flags.get(FeatureFlags.fullScreenImpression)) {
            return;
        }
        if (isAdLoaded()) {
            return;
        }
        if (!snapshot.fullscreen) {
            return;
        }

        if (!impressionRecorded.compareAndSet(false /* expect */, true /* update */)) {
            return;
        }

        Log2.debug("Full screen 1px impression occurred");
        callback.reportImpression();
    }

    @Override
    public final void onResume() {
        if (!(Boolean) Config2.instance.flags.get(FeatureFlags.impressionTimeout)) {
            return;
        }
        if (!isAdLoaded()) {
            return;
        }
        // A zero timeout reports the impression at once, with no future listener or scheduled
        // task.
        if (adState.timeoutMillis == 0) {
            callback.reportImpression();
            return;
        }

        // The listener is registered before the timeout is scheduled. For example, a timeoutMillis
        // of 500 runs WebScriptInjectorRunnable half a second later unless onStart or onUpdate
        // cancels it first.
        resultFuture.addListener(
                new FutureCallbackRunner(resultFuture, new NativeAdSupportRunnable(this)), executor);
        timeoutFuture =
                scheduler.schedule(
                        new WebScriptInjectorRunnable(this),
                        adState.timeoutMillis,
                        TimeUnit.MILLISECONDS);
    }

    @Override
    public final void onStop() {
        if (!(Boolean) Config2.instance.flags.get(FeatureFlags.fullScreenImpression)) {
            return;
        }
        if (isAdLoaded()) {
            return;
        }
        callback.reportImpression();
    }

}
