/*
 * Runs a suspending block as a state machine that waits until PerformanceBootstrap.isEnabled
 * returns true and then loads an NSInterstitialAd for the fragment's context and the given ad
 * unit. state is 0 on first entry and 1 after suspending in the 500 ms delay. Each resumption
 * re-enters invokeSuspend, checks the result for failure and tests the condition again. invoke and
 * create both build a fresh instance with the same fragment and ad unit, so each launch starts
 * from state 0.
 */
package app.core;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.android.adext.ads.NSInterstitialAd;

@DebugMetadata(c = "",
        f = "lifecycles.kt",
        l = 63,
        m = "invokeSuspend")
public final class WaitForFragmentCoroutine extends SuspendLambda implements BiInvoker {
    public int state;

    public final Fragment fragment;

    public final String adUnitId;

    @Override
    public Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        Continuation2 continuation = (Continuation2) p2;
        return new WaitForFragmentCoroutine(this.fragment, this.adUnitId, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        int state = this.state;
        // Any state other than 0 or 1 is not part of this machine and raises
        // IllegalStateException.
        if (state != 0 && state != 1) {
            String message = StringDecoder.decode(new byte[]{},new byte[]{});
            throw new IllegalStateException(message);
        }
        CoroutineLauncher.throwOnFailure(result);
        // Poll every 500 ms until the ad setup reports ready
        while (!PerformanceBootstrap.isEnabled()) {
            this.state = 1;
            // When delay returns the suspended marker, the coroutine returns and is resumed later;
            // any other return value makes the loop test again at once.
            if (CoroutineLauncher.delay(500L, this) == suspended) {
                return suspended;
            }
        }

        // requireContext throws if the fragment is no longer attached when the wait ends.
        Context context = this.fragment.requireContext();
        Preconditions3.checkNotNull(context, StringDecoder.decode(new byte[]{},new byte[]{}));
        String adUnitId = this.adUnitId;
        NSInterstitialAd interstitialAd = new NSInterstitialAd(context, adUnitId);
        interstitialAd.adPool.load();
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation2<Unit> create(Object value, Continuation2<?> param2) {
        WaitForFragmentCoroutine coroutine = new WaitForFragmentCoroutine(this.fragment, this.adUnitId, (Continuation2) param2);
        return (Continuation2<Unit>) (Continuation2) coroutine;
    }

    public WaitForFragmentCoroutine(Fragment fragment, String adUnitId, Continuation2<? super WaitForFragmentCoroutine> completion) {
        super(2, (Continuation2) completion);
        this.fragment = fragment;
        this.adUnitId = adUnitId;
    }
}
