/*
 * Dispatcher interface for delayed work: it resumes a cancellable continuation after a time, or
 * runs a block and returns a Stoppable handle.
 */
package app.core;

/** A dispatcher that can resume a continuation or run a block after a delay. */
public interface ContinuationDispatcher {
    void scheduleResume(long timeMillis, CancellableContinuation<? super Unit> continuation);

    Stoppable scheduleTimeout(long timeMillis, Runnable block, CoroutineContext context);
}
