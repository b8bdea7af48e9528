/*
 * Uses the same one-int decision protocol as CancellableContinuation: whichever of suspension and
 * completion reaches _decision first decides who delivers the result.
 */
package app.core;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/**
 * The coroutine withContext runs on another dispatcher. If it completes before the caller
 * suspended, the caller reads the state itself; otherwise the caller is resumed through its
 * dispatcher.
 */
public class CancellableResumption<T> extends ScopedCoroutine<T> {
    public static final AtomicIntegerFieldUpdater<CancellableResumption> decisionUpdater =
            AtomicIntegerFieldUpdater.newUpdater(CancellableResumption.class, "_decision");

    /** 0 undecided, 1 suspended, 2 resumed. */
    public volatile int _decision;

    public CancellableResumption(CoroutineContext context, Continuation2<? super T> continuation) {
        super(context, continuation);
    }

    @Override
    public void afterResume(Object state) {
        // If the decision is 0, it is set to 2: completion came first and the caller picks up the
        // state without a dispatch. A value of 1 means the caller is suspended; any other value is
        // a second completion and throws.
        while (true) {
            int decision = _decision;
            if (decision != 0) {
                if (decision != 1) {
                    throw new IllegalStateException("Already resumed");
                }
                break;
            }
            if (decisionUpdater.compareAndSet(this, 0, 2)) {
                return;
            }
        }
        // The caller is suspended, so it is resumed through its intercepted continuation with the
        // state unwrapped against the delegate.
        CoroutineDispatch.resumeCancellable$default(CoroutineLauncher.intercepted(delegate),
                CoroutineLauncher.unwrapResult(state, delegate), null, 2);
    }
}
