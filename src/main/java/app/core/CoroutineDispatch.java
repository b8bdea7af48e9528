package app.core;

import java.util.concurrent.CancellationException;

/**
 * Resumes continuations, dispatching them when their dispatcher requires it.
 */
public final class CoroutineDispatch {
	public static final Bracketed UNDEFINED;
	public static final Bracketed REUSABLE_CLAIMED;

	static {
		UNDEFINED = new Bracketed("UNDEFINED");
		REUSABLE_CLAIMED = new Bracketed("REUSABLE_CLAIMED");
	}

	public static final <T> void resumeCancellable(Continuation2<? super T> uCont, Object result, Function1<? super Throwable, UnitResult> onCancellation) {
		if (uCont instanceof ContinuationImpl) {
			ContinuationImpl cont = (ContinuationImpl)uCont;

			Object state = DeviceInfoUtils.resultOf(result, onCancellation);
			final boolean dispatchNeeded = cont.dispatcher.isDispatchNeeded(cont.getContext());
			if (dispatchNeeded) {
				cont.result = state;
				cont.state = 1;
				cont.dispatcher.dispatch(cont.getContext(), cont);
			} else {
				final ThreadStateHolder eventLoop = ThreadStateHolder.INSTANCE;
				ThreadLocalState eventLoop2 = ThreadStateHolder.getCurrent();
				if (eventLoop2.isAvailable()) {
					cont.result = state;
					cont.state = 1;
					eventLoop2.enqueue(cont);
				} else {
					// Nested unconfined coroutines tend to resume themselves a lot, so this is a worthwhile investment.
					eventLoop2.incrementUseCount(true);
					try {
						boolean cancelled;
						final Job job = cont.getContext().get(Job.KEY);
						if (job != null && !job.isCompleted()) {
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
							Continuation2 delegate = cont.delegate;
							Object savedValue = cont.savedValue;
							CoroutineContext context = delegate.getContext();
							Object oldValue = ThreadContextHelper.update(context, savedValue);
							ScopedContinuation undispatched;
							if (oldValue != ThreadContextHelper.NO_ELEMENTS) {
								undispatched = DeviceInfoUtils.getUndispatchedCoroutine(delegate, context, oldValue);
							} else {
								undispatched = null;
							}
							try {
								cont.delegate.resumeWith(result);
							} finally {
								if (undispatched == null || undispatched.tryRelease()) {
									ThreadContextHelper.restore(context, oldValue);
								}
							}
						}
						while (eventLoop2.processUnconfinedEvent()) {
						}
					} catch (Throwable exception) {
						cont.handleException(exception, null);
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
