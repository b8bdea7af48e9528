/*
 * Failure step in a future chain: it marks the signal loader as destroyed, then rethrows the
 * exception it receives as input.
 */
package app.core;

public final class ExceptionThrower implements ThrowingFunction {
    public final ChainedSignalLoader future;
    public final ConfigHolder executor;

    public ExceptionThrower(ChainedSignalLoader future, ConfigHolder executor) {
        this.future = future;
        this.executor = executor;
    }

    @Override
    public final CallbackFuture apply(Object input) throws Exception {
        ChainedSignalLoader future = this.future;
        // The input must be an Exception; any other type raises ClassCastException here.
        Exception exception = (Exception) input;
        // The flag is set while holding the loader's lock, and the throw releases that lock.
        synchronized (future) {
            future.destroyed = true;
            throw exception;
        }
    }
}
