/*
 * Subclasses override dispatch and the scheduling methods to run blocks elsewhere. In the base,
 * schedule hands work to CoroutineLauncher, scheduleResume hands it to DefaultScheduler, and
 * scheduleTimeout reuses schedule.
 */
package app.core;

/**
 * A coroutine dispatcher. By default it runs each block at once on the calling thread and has no
 * timer of its own: dispatchers that can delay override the scheduling methods.
 */
public abstract class BaseScheduledTask {
    public void dispatch(CoroutineContext context, Runnable block) {
        block.run();
    }

    public boolean isDispatchNeeded(CoroutineContext context) {
        // Always true, so callers always route through dispatch, even though the base runs the
        // block inline.
        return true;
    }

    public BaseScheduledTask getImmediate() {
        // The base acts as its own immediate variant.
        return this;
    }

    public Stoppable schedule(long delayMillis, Runnable block, CoroutineContext context) {
        return CoroutineLauncher.scheduleOnDispatcher(delayMillis, block, context);
    }

    /** A dispatcher without a timer of its own resumes after the delay through the default one. */
    public void scheduleResume(long delayMillis, CancellableContinuation<? super Unit> continuation) {
        DefaultScheduler.INSTANCE.scheduleResume(delayMillis, continuation);
    }

    public Stoppable scheduleTimeout(long delayMillis, Runnable block, CoroutineContext context) {
        // A timeout is scheduled exactly like any delayed block.
        return schedule(delayMillis, block, context);
    }
}
