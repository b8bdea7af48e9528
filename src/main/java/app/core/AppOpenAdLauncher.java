/*
 * Coroutine body that polls every 500 ms until PerformanceBootstrap reports enabled, then loads an
 * app-open ad for the fragment's context and the given ad unit id. The label field tracks the
 * resume point: 0 on first entry, 1 after a suspension in the delay. invoke and create both build
 * a fresh instance carrying the same fragment and ad unit id.
 */
package app.core;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.android.adext.ads.NSAppOpenAd;

@DebugMetadata(c = "", f = "lifecycles.kt", l = 72, m = "invokeSuspend")
public final class AppOpenAdLauncher extends SuspendLambda implements BiInvoker {

    /**
     * Only 0 and 1 are valid; any other value makes invokeSuspend throw.
     */
    public int label;

    public final Fragment fragment;

    public final String adUnitId;

    @Override
    public Object invoke(Object o, Object o2) {
        CoroutineScope scope = (CoroutineScope) o;
        Continuation2 continuation = (Continuation2) o2;
        // Each call runs a new instance at once instead of reusing this one, so its label starts
        // at 0.
        return new AppOpenAdLauncher(fragment, adUnitId, continuation).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object pendingReason) {
        CoroutineState state = CoroutineState.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0 && label != 1) {
            String s = StringDecoder.decode(new byte[]{}, new byte[]{});
            throw new IllegalStateException(s);
        }
        // Rethrows a failure delivered when the coroutine resumes after the delay.
        CoroutineLauncher.throwOnFailure(pendingReason);
        // Poll every 500 ms until the bootstrap reports it is ready.
        while (!PerformanceBootstrap.isEnabled()) {
            // Set before suspending so that resumption re-enters the polling loop.
            this.label = 1;
            if (CoroutineLauncher.delay(500L, this) == state) {
                // Hands the suspended marker back to the caller; on resume the loop condition is
                // checked again.
                return state;
            }
        }
        // Throws if the fragment is no longer attached when the bootstrap becomes ready.
        Context context = fragment.requireContext();
        Preconditions3.check(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        String adUnitId = this.adUnitId;
        new NSAppOpenAd(context, adUnitId).adPool.load();
        return UnitResult.INSTANCE;
    }

    public AppOpenAdLauncher(Fragment fragment, String str, Continuation2<? super AppOpenAdLauncher> continuation2) {
        super(2, (Continuation2) continuation2);
        this.fragment = fragment;
        this.adUnitId = str;
    }

    @Override
    public final Continuation2<UnitResult> create(Object param, Continuation2<?> completion) {
        return (Continuation2<UnitResult>) (Continuation2) new AppOpenAdLauncher(this.fragment, this.adUnitId, (Continuation2) completion);
    }
}
