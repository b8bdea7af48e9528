/*
 * Two atomic fields settle a race between two sides. The suspending side calls getResult, which
 * either records a suspension or returns or throws a result that already arrived. The resuming
 * side swaps _state from active to a result exactly once; dispatch then either leaves that result
 * for getResult or sends this continuation to its dispatcher. While active, _state can hold one
 * cancel handler. parentHandle ties the continuation to the parent Job and is dropped after
 * completion unless the continuation is reusable.
 */
package app.core;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * A suspended call that is completed once, by a resume or by the cancellation of its job. Resume
 * modes: 0 atomic, 1 cancellable, 2 reusable, 4 undispatched.
 */
public class CancellableContinuation<T> extends ContinuationRunner<T> implements Continuation2<T> {
    /**
     * The updaters allow compare-and-set on the volatile fields without separate atomic objects;
     * the field names given must match the declarations, or class initialization fails.
     */
    public static final AtomicIntegerFieldUpdater<CancellableContinuation> decisionUpdater =
            AtomicIntegerFieldUpdater.newUpdater(CancellableContinuation.class, "_decision");
    public static final AtomicReferenceFieldUpdater<CancellableContinuation, Object> stateUpdater =
            AtomicReferenceFieldUpdater.newUpdater(CancellableContinuation.class, Object.class, "_state");

    public final Continuation2<T> delegate;
    public final CoroutineContext context;
    /** 0 undecided, 1 suspended, 2 resumed. */
    public volatile int _decision;
    /** ActiveState, a CancelHandler while active, else the result. */
    public volatile Object _state = ActiveState.INSTANCE;
    /**
     * Null until initCancellability runs, and NonDisposableHandle once detached, so getResult
     * registers with the job at most once.
     */
    public Stoppable parentHandle;

    public CancellableContinuation(Continuation2<? super T> delegate, int resumeMode) {
        super(resumeMode);
        this.delegate = (Continuation2<T>) delegate;
        // The context is read once, and every Job lookup uses this copy.
        this.context = delegate.getContext();
    }

    @Override
    public CoroutineContext getContext() {
        return context;
    }

    @Override
    public Continuation2<T> getContinuation() {
        return delegate;
    }

    @Override
    public Object takeState() {
        return _state;
    }

    public static boolean isActiveState(Object state) {
        // A CancelHandler in _state still counts as active, because it records whom to notify, not
        // a result.
        return state == ActiveState.INSTANCE || state instanceof CancelHandler;
    }

    public boolean isReusable() {
        // A reusable instance keeps its parent handle after completion instead of detaching it.
        return resumeMode == 2 && delegate instanceof CompletedState
                && ((CompletedState<?>) delegate)._reusableCancellableContinuation != null;
    }

    /** Links this continuation to its job, so that cancelling the job cancels it. */
    public void initCancellability() {
        Job parent = context.get(Job.KEY);
        if (parent == null || !isActiveState(_state)) {
            return;
        }
        Stoppable handle = CoroutineLauncher.invokeOnCompletion$default(parent, true, true, new ResumeOnCancel(this), 0, null);
        parentHandle = handle;
        // A resume may have slipped in between the check above and the registration; in that case
        // the handle is disposed at once, unless the continuation is reusable.
        if (!isActiveState(_state) && !isReusable()) {
            handle.stop();
            parentHandle = NonDisposableHandle.INSTANCE;
        }
    }

    public Throwable makeCause(Job parent) {
        return parent.getCancellationException();
    }

    public void detachCancelHandler() {
        Stoppable handle = parentHandle;
        if (handle != null) {
            handle.stop();
            parentHandle = NonDisposableHandle.INSTANCE;
        }
    }

    public Object getResult() {
        // trySuspend wins only when no resume has come yet; the caller then suspends, a later
        // dispatch wakes it, and cancellability is set up lazily here, once.
        if (trySuspend()) {
            if (parentHandle == null) {
                initCancellability();
            }
            return CoroutineState.COROUTINE_SUSPENDED;
        }
        Object state = _state;
        // A failure is rethrown through sneakyThrow, so checked causes pass through without
        // wrapping.
        if (state instanceof CompletedExceptionally) {
            throw CancellableContinuation.<RuntimeException>sneakyThrow(((CompletedExceptionally) state).cause);
        }
        // In cancellable modes 1 and 2, a value that arrived after the job was cancelled is
        // replaced by the job's cancellation exception.
        if (resumeMode == 1 || resumeMode == 2) {
            Job job = context.get(Job.KEY);
            if (job != null && !job.isActive()) {
                throw job.getCancellationException();
            }
        }
        return unboxState(state);
    }

    public void invokeOnCancellation(Function1 handler) {
        // A plain Function1 is wrapped, so _state always holds a CancelHandler.
        CancelHandler cancelHandler = handler instanceof CancelHandler ? (CancelHandler) handler : new InvokeOnCancel(handler);
        while (true) {
            Object state = _state;
            // Only the active state accepts a handler; if the compare-and-set loses a race, the
            // loop rereads the state.
            if (state == ActiveState.INSTANCE) {
                if (stateUpdater.compareAndSet(this, state, cancelHandler)) {
                    return;
                }
            } else if (state instanceof CancelHandler) {
                throw new IllegalStateException("It's prohibited to register multiple handlers, tried to register " + handler + ", already has " + state);
            } else {
                // The continuation has already completed: a failed completion runs the handler at
                // once with its cause, and a normal value never runs it.
                if (state instanceof CompletedExceptionally) {
                    handler.invoke(((CompletedExceptionally) state).cause);
                }
                return;
            }
        }
    }

    @Override
    public void resumeWith(Object result) {
        resumeImpl(CoroutineLauncher.resultOf(result, null), resumeMode);
    }

    /** Cancels with the cause and runs the cancel handler; resumeDispatch then delivers it. */
    public void resumeWithException(Throwable cause) {
        while (true) {
            Object state = _state;
            // Once the continuation has completed, a later cancel does nothing.
            if (!isActiveState(state)) {
                return;
            }
            if (stateUpdater.compareAndSet(this, state, new CompletedExceptionally(cause, true, 0))) {
                // The handler runs only on the thread whose compare-and-set succeeded; no dispatch
                // happens in this method.
                if (state instanceof CancelHandler) {
                    ((CancelHandler) state).onCancel(cause);
                }
                if (!isReusable()) {
                    detachCancelHandler();
                }
                return;
            }
        }
    }

    public void resumeDispatch() {
        dispatch(resumeMode);
    }

    /** Resumes with the value in place when the delegate runs on the given dispatcher. */
    public void dispatchResume(AbstractScheduler dispatcher, T value) {
        // Example: when the delegate's dispatcher is the same object passed in, the mode becomes
        // 4, and dispatch resumes in place without the dispatcher; any other dispatcher keeps
        // resumeMode.
        boolean same = delegate instanceof CompletedState && ((CompletedState<?>) delegate).dispatcher == dispatcher;
        resumeImpl(value, same ? 4 : resumeMode);
    }

    public void resumeImpl(Object proposedUpdate, int mode) {
        while (true) {
            Object state = _state;
            if (isActiveState(state)) {
                // Only the thread that replaces the active state dispatches; losing threads reread
                // the state and land in the other branches.
                if (stateUpdater.compareAndSet(this, state, proposedUpdate)) {
                    if (!isReusable()) {
                        detachCancelHandler();
                    }
                    dispatch(mode);
                    return;
                }
            } else if (state instanceof CompletedExceptionally && ((CompletedExceptionally) state)._handled == 1) {
                // already cancelled: the late value is dropped
                return;
            } else {
                throw new IllegalStateException("Already resumed, but proposed with update " + proposedUpdate);
            }
        }
    }

    /**
     * Returns true when it moves the decision from 0 to 1 first. A value of 2 means a resume came
     * first and the caller reads the result directly; a second suspend throws.
     */
    public boolean trySuspend() {
        while (true) {
            int decision = _decision;
            if (decision == 2) {
                return false;
            }
            if (decision != 0) {
                throw new IllegalStateException("Already suspended");
            }
            if (decisionUpdater.compareAndSet(this, 0, 1)) {
                return true;
            }
        }
    }

    /**
     * Moves the decision from 0 to 2 when the resume comes before suspension; a value of 1 means
     * the caller is suspended and must be woken by dispatch.
     */
    public boolean tryResume() {
        while (true) {
            int decision = _decision;
            if (decision == 1) {
                return false;
            }
            if (decision != 0) {
                throw new IllegalStateException("Already resumed");
            }
            if (decisionUpdater.compareAndSet(this, 0, 2)) {
                return true;
            }
        }
    }

    public void dispatch(int mode) {
        // The resume came before the caller suspended, so getResult will find the state itself and
        // nothing is dispatched.
        if (tryResume()) {
            return;
        }
        Continuation2<T> continuation = delegate;
        boolean undispatched = mode == 4;
        // The dispatcher is used only when the mode is not 4 and both modes are cancellable (1 or
        // 2) or both are not. Example: mode 0 with resumeMode 1 skips the dispatcher.
        if (!undispatched && continuation instanceof CompletedState && (mode == 1 || mode == 2) == (resumeMode == 1 || resumeMode == 2)) {
            AbstractScheduler dispatcher = ((CompletedState<T>) continuation).dispatcher;
            if (dispatcher.isDispatchNeeded(context)) {
                dispatcher.dispatch(context, this);
                return;
            }
        }
        // The last flag is true only for mode 4 with a CompletedState delegate; otherwise the
        // continuation resumes on the current thread.
        CoroutineLauncher.resumeCoroutine(this, continuation, undispatched && continuation instanceof CompletedState);
    }

    /**
     * Erasure makes this cast unchecked, so any Throwable is thrown without being declared.
     */
    public static <E extends Throwable> E sneakyThrow(Throwable error) throws E {
        throw (E) error;
    }

    @Override
    public String toString() {
        return "CancellableContinuation(" + delegate + "){" + _state + "}@" + Integer.toHexString(System.identityHashCode(this));
    }
}
