/*
 * Tracks a job's lifecycle in one volatile state field that changes only under the object's lock:
 * Empty (new or active), then Cancelling if cancelled, then the final result or a
 * CompletedExceptionally. start, cancelWith and tryEmit read the state, check it again under
 * synchronized and retry when it has moved. Handlers and children are copied and cleared under the
 * lock, and are called only after it is released. Cancellation flows down through cancelChildren
 * to every attached child. Failures that are not cancellations flow up through the parent handle
 * set by initParentJob.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

/**
 * The state machine of a job. Its state is an Incomplete (new, active or cancelling) until the job
 * completes; then it is the result, or a CompletedExceptionally. Completion handlers and child jobs
 * are kept in lists. Cancelling cancels the children; completing does not wait for them.
 */
public class AbstractStateFlow implements ByteStreamListener, StreamState {
    /**
     * Read without the lock by isActive, isCompleted and the late-registration paths; after
     * construction it is written only inside synchronized blocks.
     */
    public volatile Object state;
    /**
     * NonDisposableHandle for a root job, otherwise whatever attachChild returned; tryEmit offers
     * failures that are not cancellations to it when it is a ChildHandle.
     */
    public volatile Object _parentHandle;
    /**
     * Guarded by this. It is copied and cleared before handlers run, so a handler that registers
     * or stops another handler does not disturb the loop.
     */
    public final List<Registered> handlers = new ArrayList<>();
    /**
     * Children attached while this job was new or active. cancelChildren empties it, so each child
     * is cancelled at most once through this list.
     */
    public final List<ByteStreamListener> children = new ArrayList<>();

    public AbstractStateFlow(boolean active) {
        this.state = new Empty(active);
    }

    public Object getState() {
        return state;
    }

    @Override
    public boolean isActive() {
        Object s = state;
        return s instanceof Incomplete && ((Incomplete) s).isActive();
    }

    @Override
    public boolean isCompleted() {
        return !(state instanceof Incomplete);
    }

    /** Attaches this job to its parent, which is started first; a null parent leaves it a root job. */
    public void initParentJob(Job parent) {
        if (parent == null) {
            _parentHandle = NonDisposableHandle.INSTANCE;
            return;
        }
        // The parent is started before the attach. When the parent is an AbstractStateFlow,
        // attachChild adds this job only if the parent is still incomplete and not cancelling;
        // otherwise this job is cancelled at once with the parent's cause.
        parent.start();
        _parentHandle = parent.attachChild(this);
    }

    public void initJob(Job parent) {
        initParentJob(parent);
    }

    @Override
    public boolean start() {
        // Loops only when tryRegister saw the state change between the read and the lock (-1). It
        // returns true just for the call that moved the job from new to active.
        while (true) {
            int result = tryRegister(state);
            if (result >= 0) {
                return result == 1;
            }
        }
    }

    /** Starts a new job: 1 when started now, 0 when it was not new, -1 when the state changed meanwhile. */
    public int tryRegister(Object expected) {
        synchronized (this) {
            if (state != expected) {
                return -1;
            }
            // A job that is already active, cancelling or completed has nothing to start.
            if (!(expected instanceof Empty) || ((Empty) expected).active) {
                return 0;
            }
            state = new Empty(true);
        }
        // onStart runs outside the lock, once, and only for the single caller that got 1.
        onStart();
        return 1;
    }

    public void onStart() {
    }

    /** Completes with the update (a cancelled job completes with its cancellation cause); fails when already complete. */
    public Object tryMakeCompleting(Object proposedUpdate) {
        // Example: from Cancelling(cause) with a plain value, tryEmit stores a
        // CompletedExceptionally holding that cause and returns it; a second call then sees a
        // completed state, gets FAIL and throws.
        while (true) {
            Object result = tryEmit(state, proposedUpdate);
            if (result == StateFlowSymbols.FAIL) {
                throw new IllegalStateException("Job " + this + " is already complete or completing");
            }
            if (result != StateFlowSymbols.RETRY) {
                return result;
            }
        }
    }

    /** One completing attempt from the expected state: the final state, or FAIL or RETRY. */
    public Object tryEmit(Object expected, Object proposedUpdate) {
        List<Registered> toNotify;
        Object finalState;
        synchronized (this) {
            if (state != expected) {
                return StateFlowSymbols.RETRY;
            }
            if (!(expected instanceof Incomplete)) {
                return StateFlowSymbols.FAIL;
            }
            // A cancelled job cannot complete successfully: a normal result is replaced by the
            // cancellation cause, while a proposed CompletedExceptionally keeps its own cause.
            finalState = expected instanceof Cancelling && !(proposedUpdate instanceof CompletedExceptionally)
                    ? new CompletedExceptionally(((Cancelling) expected).cause, false, 0) : proposedUpdate;
            state = finalState;
            toNotify = new ArrayList<>(handlers);
            handlers.clear();
        }
        // Only failed final states have a cause. A normal result skips straight to onResume, and
        // the handlers receive null.
        Throwable cause = causeOf(finalState);
        if (cause != null) {
            cancelChildren(cause);
            // Cancellations stay local. Other failures go to the parent handle first, and
            // handleJobException runs only when no parent accepted them.
            if (!(cause instanceof CancellationException)) {
                boolean handled = _parentHandle instanceof ChildHandle && ((ChildHandle) _parentHandle).childCancelled(cause);
                if (!handled) {
                    handleJobException(cause);
                }
            }
        }
        // onResume sees the final state before any handler runs. A handler failure is collected by
        // notifyHandlers, and the rest of the handlers still run.
        onResume(finalState);
        notifyHandlers(toNotify, cause);
        return finalState;
    }

    @Override
    public void cancel(CancellationException cause) {
        // A null cause becomes a JobCancellationException with the default message and this job as
        // its source.
        cancelWith(cause != null ? cause : new JobCancellationException(cancellationMessage(), null, this));
    }

    /** Cancels with the cause: a job that completes on cancel completes now, any other first goes to cancelling. */
    public void cancelWith(Throwable cause) {
        // Subclasses that complete on cancel, or are hot, skip the Cancelling stage and go
        // straight to CompletedExceptionally. The loop repeats only on RETRY, so an already
        // completed state ends it without effect.
        if (completesOnCancel() || isHot()) {
            while (true) {
                Object s = state;
                if (!(s instanceof Incomplete)) {
                    return;
                }
                if (tryEmit(s, new CompletedExceptionally(cause, false, 0)) != StateFlowSymbols.RETRY) {
                    return;
                }
            }
        }
        List<Registered> toNotify = new ArrayList<>();
        synchronized (this) {
            // A second cancel, or a cancel after completion, does nothing, so the first cause is
            // the one kept.
            if (!(state instanceof Incomplete) || state instanceof Cancelling) {
                return;
            }
            state = new Cancelling(cause);
            // Only handlers registered with onCancelling fire now. The others stay in the list and
            // run at completion with the final cause from tryEmit.
            for (Registered registered : handlers) {
                if (registered.onCancelling) {
                    toNotify.add(registered);
                }
            }
            handlers.removeAll(toNotify);
        }
        cancelChildren(cause);
        notifyHandlers(toNotify, cause);
    }

    /**
     * Runs every handler even when earlier ones throw. The first RuntimeException is rethrown at
     * the end, with the later ones added as suppressed.
     */
    private void notifyHandlers(List<Registered> toNotify, Throwable cause) {
        RuntimeException failure = null;
        for (Registered registered : toNotify) {
            try {
                invokeHandler(registered.handler, cause);
            } catch (RuntimeException e) {
                if (failure == null) {
                    failure = e;
                } else {
                    failure.addSuppressed(e);
                }
            }
        }
        if (failure != null) {
            throw failure;
        }
    }

    public void cancelChildren(Throwable cause) {
        List<ByteStreamListener> kids;
        synchronized (this) {
            // Copied and cleared under the lock; the children are then cancelled outside it.
            kids = new ArrayList<>(children);
            children.clear();
        }
        for (ByteStreamListener child : kids) {
            // Each child receives a CancellationException; any other cause is first wrapped in a
            // JobCancellationException that names this job.
            child.cancel(toCancellation(cause));
        }
    }

    /** Told that the parent was cancelled. */
    @Override
    public void onStateChanged(StreamState parentState) {
        // The parent's state is not read; this job is cancelled with the default message.
        cancel(null);
    }

    /** A child failed: a cancellation is the child's own business, any other cause cancels this job. */
    public boolean childCancelled(Throwable cause) {
        // Returning true tells the child that its cancellation is accounted for. For a real
        // failure this job is cancelled with the cause, and handlesErrors, true unless overridden,
        // gives the answer.
        if (cause instanceof CancellationException) {
            return true;
        }
        cancelWith(cause);
        return handlesErrors();
    }

    @Override
    public ChildHandle attachChild(final ByteStreamListener child) {
        synchronized (this) {
            // Only a new or active job takes children. Otherwise the child is cancelled at once
            // with this job's cause, if there is one, and receives a handle that does nothing.
            if (state instanceof Incomplete && !(state instanceof Cancelling)) {
                children.add(child);
                return new ChildHandle() {
                    @Override
                    public Job getParent() {
                        return AbstractStateFlow.this;
                    }

                    @Override
                    public boolean childCancelled(Throwable cause) {
                        return AbstractStateFlow.this.childCancelled(cause);
                    }
                };
            }
        }
        // Read after the lock is released. A job that completed normally has no cause, so a child
        // attached that late is left alone.
        Object s = state;
        Throwable cause = s instanceof Cancelling ? ((Cancelling) s).cause : causeOf(s);
        if (cause != null) {
            child.cancel(toCancellation(cause));
        }
        return NonDisposableHandle.INSTANCE;
    }

    @Override
    public Stoppable invokeOnCompletion(Function1<? super Throwable, UnitResult> handler) {
        // Default flags: the handler waits for completion, and runs at once when the job is
        // already past that point.
        return invokeOnCompletionWithFlags(false, true, handler);
    }

    public Stoppable invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, Function1 handler) {
        return invokeOnCompletionWithFlags(onCancelling, invokeImmediately, handler);
    }

    /** Adds a handler called with the cause (null on success) on completion, or on cancelling when asked. */
    @Override
    public Stoppable invokeOnCompletionWithFlags(boolean onCancelling, boolean invokeImmediately, Function1 handler) {
        // A CompletionHandler has this job stored in its job field before it can be called.
        if (handler instanceof CompletionHandler) {
            ((CompletionHandler) handler).job = this;
        }
        final Registered registered = new Registered(onCancelling, handler);
        Object s;
        synchronized (this) {
            s = state;
            // An onCancelling handler added to a job that is already cancelling is not stored,
            // because that notification has already happened; with invokeImmediately it runs at
            // once instead.
            if (s instanceof Incomplete && !(onCancelling && s instanceof Cancelling)) {
                handlers.add(registered);
                return new Stoppable() {
                    @Override
                    public void stop() {
                        synchronized (AbstractStateFlow.this) {
                            // Removal happens under the same lock as registration. Stopping twice,
                            // or after the handlers were cleared, just finds nothing to remove.
                            handlers.remove(registered);
                        }
                    }
                };
            }
        }
        if (invokeImmediately) {
            // A late handler receives the Cancelling cause, the failure cause, or null for a
            // normal result.
            invokeHandler(handler, s instanceof Cancelling ? ((Cancelling) s).cause : causeOf(s));
        }
        return NonDisposableHandle.INSTANCE;
    }

    public void invokeHandler(Function1 handler, Throwable cause) {
        try {
            handler.invoke(cause);
        } catch (Throwable e) {
            // Any throwable from a handler goes to handleException, which by default wraps it in a
            // RuntimeException and rethrows it.
            handleException(e);
        }
    }

    @Override
    public CancellationException getCancellationException() {
        Object s = state;
        if (s instanceof Cancelling) {
            return toCancellation(((Cancelling) s).cause);
        }
        // Empty states reach this check; Cancelling was handled just above, because it is also an
        // Incomplete.
        if (s instanceof Incomplete) {
            throw new IllegalStateException("Job is still new or active: " + this);
        }
        if (s instanceof CompletedExceptionally) {
            return toCancellation(((CompletedExceptionally) s).cause);
        }
        // Even a normal completion produces an exception, whose message carries the job's name.
        return new JobCancellationException(nameString() + " has completed normally", null, this);
    }

    public CancellationException toCancellation(Throwable cause) {
        // A cause that is already a CancellationException is returned unchanged, so it is never
        // wrapped twice.
        return cause instanceof CancellationException ? (CancellationException) cause
                : new JobCancellationException(cancellationMessage(), cause, this);
    }

    public static Throwable causeOf(Object state) {
        return state instanceof CompletedExceptionally ? ((CompletedExceptionally) state).cause : null;
    }

    /** Called with the final state once the job completes. */
    public void onResume(Object state) {
    }

    /** Called after the job completed from a resumption. */
    public void afterCompletion(Object state) {
    }

    /** A completion handler threw. */
    public void handleException(Throwable exception) {
        throw new RuntimeException("Exception in completion handler of " + this, exception);
    }

    /** A failure no parent took; true when this job handled it. */
    public boolean handleJobException(Throwable exception) {
        // The default leaves every failure unhandled.
        return false;
    }

    public boolean completesOnCancel() {
        return false;
    }

    public boolean isHot() {
        return false;
    }

    public boolean handlesErrors() {
        return true;
    }

    public String cancellationMessage() {
        return "Job was cancelled";
    }

    public String nameString() {
        return getClass().getSimpleName();
    }

    @Override
    public CoroutineContext.Key<?> getKey() {
        return Job.KEY;
    }

    @Override
    public <R> R fold(R initial, BiInvoker<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return CoroutineContext.Element.DefaultImpls.fold(this, initial, operation);
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }

    @Override
    public String toString() {
        // Example: an Empty(true) job prints as its simple class name followed by {Active}@ and
        // the hex identity hash. A Cancelling job prints Cancelling, because its isActive is
        // false.
        return nameString() + '{' + (state instanceof Incomplete ? (isActive() ? "Active" : state instanceof Cancelling ? "Cancelling" : "New")
                : state instanceof CompletedExceptionally ? "Cancelled" : "Completed") + "}@" + Integer.toHexString(System.identityHashCode(this));
    }

    /** A state before completion, new or active. */
    public static final class Empty implements Incomplete {
        /**
         * False for a job created lazily; tryRegister swaps in Empty(true) when the job starts.
         */
        public final boolean active;

        public Empty(boolean active) {
            this.active = active;
        }

        @Override
        public boolean isActive() {
            return active;
        }
    }

    /** The state of a cancelled job that has not completed yet. */
    public static final class Cancelling implements Incomplete {
        public final Throwable cause;

        public Cancelling(Throwable cause) {
            this.cause = cause;
        }

        @Override
        public boolean isActive() {
            // A cancelling job never counts as active, even though it is still incomplete.
            return false;
        }
    }

    /** A completion handler and whether it runs already on cancelling. */
    public static final class Registered {
        /**
         * True makes cancelWith run the handler as soon as cancelling begins, instead of waiting
         * for completion.
         */
        public final boolean onCancelling;
        public final Function1 handler;

        public Registered(boolean onCancelling, Function1 handler) {
            this.onCancelling = onCancelling;
            this.handler = handler;
        }
    }
}
