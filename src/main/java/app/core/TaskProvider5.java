/*
 * Value source reporting the fixed count 25; each getFuture call submits a new
 * TaskProvider5Callable over this provider to the executor and returns its future.
 */
package app.core;

public final class TaskProvider5 implements ValueSource3 {
    public final Executor2 executor;
    public final TimedState timedState;

    public TaskProvider5(Executor2 executor2, TimedState timedState) {
        this.executor = executor2;
        this.timedState = timedState;
    }

    @Override
    public final int getCount() {
        return 25;
    }

    @Override
    public final CallbackFuture getFuture() {
        return this.executor.submitListenable(new TaskProvider5Callable(this));
    }
}
