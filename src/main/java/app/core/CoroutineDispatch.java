/*
 * Resumes a continuation with a result in one of three ways: dispatching it, queuing it on the
 * current thread's event loop, or running it in place. Only CompletedState continuations get this
 * handling; any other continuation is resumed directly. Two Bracketed marker objects are created
 * once, labelled UNDEFINED and REUSABLE_CLAIMED.
 */
package app.core;

import java.util.concurrent.CancellationException;

/**
 * Resumes continuations, dispatching them when their dispatcher requires it.
 */
public final class CoroutineDispatch {
	public static final Bracketed UNDEFINED;
	public static final Bracketed reusableClaimedMarker;

	static {
		UNDEFINED = new Bracketed("UNDEFINED");
		reusableClaimedMarker = new Bracketed("REUSABLE_CLAIMED");
	}

	public static final <T> void resumeCancellable(Continuation2<? super T> uCont, Object result, Function1<? super Throwable, UnitResult> onCancellation) {
		if (uCont instanceof CompletedState) {
			CompletedState cont = (CompletedState)uCont;

			// The result and the cancellation callback become the state that is stored in _state
			// whenever resumption is deferred.
			Object state = DeviceInfoUtils.resultOf(result, (Function1) onCancellation);
			final boolean dispatchNeeded = cont.dispatcher.isDispatchNeeded(cont.getContext());
			if (dispatchNeeded) {
				cont._state = state;
				cont.resumeMode = 1;
				cont.dispatcher.dispatch(cont.getContext(), cont);
			} else {
				final ThreadStateHolder eventLoop = ThreadStateHolder.INSTANCE;
				ThreadLocalState eventLoop2 = ThreadStateHolder.getCurrent();
				// If the thread-local loop is available, the continuation is queued with its state
				// rather than resumed on this call stack.
				if (eventLoop2.isAvailable()) {
					cont._state = state;
					cont.resumeMode = 1;
					eventLoop2.enqueue(cont);
				} else {
					// Nested unconfined coroutines tend to resume themselves a lot, so this is a worthwhile investment.
					eventLoop2.incrementUseCount(true);
					try {
						boolean cancelled;
						final Job job = cont.getContext().get(Job.KEY);
						// An inactive Job ends the run early: any handler held in state receives
						// the cancellation cause, and the continuation resumes with a failure
						// instead of the result.
						if (job != null && !job.isActive()) {
							CancellationException cause = job.getCancellationException();
							if (state instanceof CompletedWithHandler) {
								((CompletedWithHandler) state).onCancellation.invoke(cause);
							}
							cont.resumeWith(DeviceInfoUtils.createFailure(cause));
							cancelled = true;
						} else {
							cancelled = false;
						}
						if (!cancelled) {
							Continuation2 delegate = cont.continuation;
							Object savedValue = cont.result;
							CoroutineContext context = delegate.getContext();
							// The delegate's thread context is installed for the resume and
							// restored in finally; when an undispatched coroutine holds it,
							// restoring happens only if tryRelease succeeds.
							Object oldValue = ThreadContextUtils.updateThreadContext(context, savedValue);
							ScopedContinuation undispatched;
							if (oldValue != ThreadContextUtils.NO_THREAD_ELEMENTS) {
								undispatched = DeviceInfoUtils.getUndispatchedCoroutine(delegate, context, oldValue);
							} else {
								undispatched = null;
							}
							try {
								cont.continuation.resumeWith(result);
							} finally {
								if (undispatched == null || undispatched.tryRelease()) {
									ThreadContextUtils.restoreThreadContext(context, oldValue);
								}
							}
						}
						// Drains events queued during the resume before the use count is released.
						while (eventLoop2.processUnconfinedEvent()) {
						}
					} catch (Throwable exception) {
						cont.handleFatalException(exception, null);
					} finally {
						eventLoop2.decrementUseCount(true);
					}
				}
			}
		} else {
			uCont.resumeWith(result);
		}
	}

	public static void resumeCancellable$default(Continuation2 continuation2, Object result, Function1 block, int defaultMask) {
		int i = defaultMask & 2;
		resumeCancellable(continuation2, result, (Function1<? super Throwable, UnitResult>)null);
	}
}
