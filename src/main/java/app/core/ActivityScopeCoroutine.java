/*
 * Runs as a two-argument suspend function that polls PerformanceBootstrap.isEnabled every 500 ms
 * and, once it is true, starts a native ad load for the stored activity and ad unit id. create and
 * invoke each build a fresh instance tied to the given continuation, so one run owns its state
 * field.
 */
package app.core;

import android.app.Activity;

import com.android.adext.ads.NSAdLoader;

/** Waits until the ad setup is ready, then loads a native ad for the activity's placement. */
public final class ActivityScopeCoroutine extends SuspendLambda implements BiInvoker {
    public int state;

    public final Activity activity;

    public final String adUnitId;

    public ActivityScopeCoroutine(Activity activity, String adUnitId, Continuation2<?> completion) {
        super(2, (Continuation2) completion);
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Starts immediately with the second argument as the continuation; the first argument is
        // not used.
        return new ActivityScopeCoroutine(this.activity, this.adUnitId, (Continuation2) p2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        if (this.state != 0 && this.state != 1) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        CoroutineLauncher.throwOnFailure(result);
        // The flag is read again after every resumption, so the load starts on the first poll that
        // finds it true; while it stays false, the run keeps suspending.
        while (!PerformanceBootstrap.isEnabled()) {
            this.state = 1;
            if (CoroutineLauncher.delay(500L, this) == suspended) {
                return suspended;
            }
        }
        new NSAdLoader(this.activity, this.adUnitId, 1).loadAd();
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation2<Unit> create(Object value, Continuation2<?> completion) {
        return (Continuation2<Unit>) (Continuation2) new ActivityScopeCoroutine(this.activity, this.adUnitId, completion);
    }
}
