/*
 * Each get asks both providers again and returns a new ValueExecutorPair. The providers must yield
 * a ValueItem and an Executor, or the casts throw ClassCastException.
 */
package app.core;

import java.util.concurrent.Executor;

/**
 * Provider combining value and executor.
 */
public final class ExecutorProvider2 implements ClientListener {

    public final Provider5 valueProvider;
    public final Provider5 executorProvider;

    public ExecutorProvider2(Provider5 valueProvider, Provider5 executorProvider) {
        this.valueProvider = valueProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public Object get() {
        ValueItem itemValue = (ValueItem) this.valueProvider.get();
        Executor executor = (Executor) this.executorProvider.get();
        return new ValueExecutorPair(itemValue, executor);
    }
}
