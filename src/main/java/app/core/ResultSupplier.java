/*
 * ValueSource3 that submits a ResultSignalCallable to the executor and always reports a count of
 * 5.
 */
package app.core;

public final class ResultSupplier implements ValueSource3 {
    public final Executor2 executor;
    public final AdRequestParcel provider;


    public ResultSupplier(Executor2 executor2, AdRequestParcel adRequestParcel, ConfigSource configSource) {
        this.executor = executor2;
        this.provider = adRequestParcel;
    }


    @Override
    public final CallbackFuture produce() {
        // Each call submits a new task and returns the future from the executor.
        return this.executor.submit(new ResultSignalCallable(this));
    }

    @Override
    public final int getCount() {
        return 5;
    }
}
