/*
 * Supplies a future by submitting an ElapsedTimeCallable bound to this task to the stored
 * executor, and always reports a count of 55.
 */
package app.core;

public final class ChainedTask implements ValueSource3 {
    public final Executor2 builder;

    public ChainedTask(Executor2 builder) {
        this.builder = builder;
    }

    @Override
    public final CallbackFuture fetch() {
        return (CallbackFuture) builder.submit(new ElapsedTimeCallable(this));
    }

    @Override
    public final int getCount() {
        return 55;
    }
}
