/*
 * Bundles the executor, database, callback and timer source a work job needs into one immutable
 * holder; the class itself only carries them and starts nothing.
 */
package app.core;

import java.util.concurrent.Executor;

/** Starts work jobs: the executor they run on, their database, their callback and timer source. */
public final class JobDispatcher {
    public final Executor executor;
    public final MessageDatabase database;
    public final JobCallback callback;
    public final TimerSource timerSource;

    public JobDispatcher(Executor executor, MessageDatabase database, JobCallback callback, TimerSource timerSource) {
        this.executor = executor;
        this.database = database;
        this.callback = callback;
        this.timerSource = timerSource;
    }
}
