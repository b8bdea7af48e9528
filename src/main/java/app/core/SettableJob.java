/*
 * Exposes the job's outcome through future. The handler is registered in the constructor, so the
 * future is wired for the job's whole life.
 */
package app.core;

/** A job's result as a future: CancellationHandler completes the future when the job completes. */
public final class SettableJob<R> {
    public final Job job;
    public final SettableFuture2<R> future = new SettableFuture2<>();

    public SettableJob(Job job) {
        this.job = job;
        job.invokeOnCompletion(new CancellationHandler(this));
    }
}
