/*
 * Drives a chain of suspend-function frames, each holding the completion to resume when it
 * finishes. resumeWith runs the current frame's invokeSuspend; if that suspends, control returns
 * and a later resume re-enters. Otherwise the outcome, or a failure wrapping a thrown exception,
 * becomes the input of the next frame up. Frames that are ContinuationBase are handled in the same
 * loop, and the first other completion is resumed directly, which ends the walk.
 */
package app.core;

import java.io.Serializable;

/**
 * Base of compiled suspend functions: runs invokeSuspend and hands each result on to the
 * completion, looping up the chain instead of recursing.
 */
public abstract class ContinuationBase implements Continuation2<Object>, CoroutineStackFrame, Serializable {
    public final Continuation2<Object> completion;

    public ContinuationBase(Continuation2<Object> completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);

    public void releaseIntercepted() {
    }

    /**
     * Frames that support being recreated override this; the base version always throws.
     */
    public Continuation2<?> create(Object value, Continuation2<?> completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    public final void resumeWith(Object result) {
        ContinuationBase current = this;
        Object param = result;
        while (true) {
            Continuation2<Object> completion = current.completion;
            Object outcome;
            try {
                outcome = current.invokeSuspend(param);
                // The suspended marker means the frame will be resumed later, so nothing is passed
                // up yet.
                if (outcome == CoroutineState.COROUTINE_SUSPENDED) {
                    return;
                }
            } catch (Throwable exception) {
                // A thrown exception becomes a failure result instead of propagating, so the
                // caller frame receives it as its input.
                outcome = CoroutineLauncher.createFailure(exception);
            }
            // Runs once for each finished frame, after its outcome is known, and never when the
            // frame suspends.
            current.releaseIntercepted();
            if (!(completion instanceof ContinuationBase)) {
                completion.resumeWith(outcome);
                return;
            }
            // Iterating here instead of calling completion.resumeWith keeps the stack flat however
            // deep the chain of frames is.
            current = (ContinuationBase) completion;
            param = outcome;
        }
    }

    @Override
    public CoroutineStackFrame getCallerFrame() {
        // Returns null when the completion is not a stack frame, which ends the caller chain.
        return completion instanceof CoroutineStackFrame ? (CoroutineStackFrame) completion : null;
    }
}
