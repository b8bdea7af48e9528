/*
 * Polls every 500 ms until PerformanceBootstrap.isEnabled() is true, then loads an app-open ad
 * through the pool of a new NSAppOpenAd built from the fragment's context and ad unit id. invoke
 * and create each start a fresh copy, so runs share no state.
 */
package app.core;

import androidx.fragment.app.Fragment;

import com.android.adext.ads.NSAppOpenAd;

/** Waits until the ad setup is ready, then loads an app-open ad for the fragment's placement. */
public final class AppOpenScopeCoroutine extends SuspendLambda implements BiInvoker {
    /**
     * 0 before the first run and 1 after suspending in the delay; any other value is rejected at
     * resume.
     */
    public int state;

    public final Fragment fragment;

    public final String adUnitId;

    public AppOpenScopeCoroutine(Fragment fragment, String adUnitId, Continuation2<?> completion) {
        super(2, (Continuation2) completion);
        this.fragment = fragment;
        this.adUnitId = adUnitId;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return new AppOpenScopeCoroutine(this.fragment, this.adUnitId, (Continuation2) p2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        if (this.state != 0 && this.state != 1) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        CoroutineLauncher.throwOnFailure(result);
        while (!PerformanceBootstrap.isEnabled()) {
            this.state = 1;
            // When the delay suspends, control returns to the caller. On resume, invokeSuspend
            // runs again, rethrows a failed result and checks the flag anew.
            if (CoroutineLauncher.delay(500L, this) == suspended) {
                return suspended;
            }
        }
        // requireContext throws if the fragment is no longer attached when the wait ends.
        new NSAppOpenAd(this.fragment.requireContext(), this.adUnitId).adPool.load();
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation2<Unit> create(Object value, Continuation2<?> completion) {
        return (Continuation2<Unit>) (Continuation2) new AppOpenScopeCoroutine(this.fragment, this.adUnitId, completion);
    }
}
