/*
 * Defers a fragment transition callback. run() forwards the stored fragment and signal to the
 * listener's onTransition, so it can be posted to run later.
 */
package app.core;

import androidx.fragment.app.Fragment;

/**
 * 执行转场回调的Runnable
 */
public class FragmentTransactionRunnable implements Runnable {
    public final FragmentTransition.Callback listener;
    public final Fragment fragment;
    public final TransitionSignal signal;

    public FragmentTransactionRunnable(FragmentTransition.Callback transitionCallback, Fragment fragment, TransitionSignal transitionSignal) {
        this.listener = transitionCallback;
        this.fragment = fragment;
        this.signal = transitionSignal;
    }

    /**
     * The listener must be a TransitionCallbackImpl, or the cast throws ClassCastException.
     */
    @Override
    public void run() {
        ((TransitionCallbackImpl) this.listener).onTransition(this.fragment, this.signal);
    }
}
