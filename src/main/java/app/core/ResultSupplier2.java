/*
 * On each get, pairs a new value from the wrapped provider with the shared background executor and
 * returns them as a ValueExecutorPair.
 */
package app.core;

public final class ResultSupplier2 implements ClientListener {
    public final Provider5 supplier;

    @Override
    public final Object
    get() {
        Value result = (Value)supplier.get();
        Executor2 executor = TaskExecutors.backgroundExecutor;
        Preconditions2.checkNotNull(executor);
        return new ValueExecutorPair(result, executor);
    }

    public ResultSupplier2(Provider5 supplier, Provider5 unusedSupplier) {
        this.supplier = supplier;
    }
}
