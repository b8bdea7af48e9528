/*
 * Supplies a new pair of the factory's response data and the inline task executor on each get; the
 * module argument is not kept.
 */
package app.core;

public final class ValueExecutorPairSupplier implements ClientListener {
    public final Provider5 factory;

    public ValueExecutorPairSupplier(Placeholder9 module, Provider5 factory) {
        this.factory = factory;
    }

    @Override
    public final Object get() {
        ResponseData3 state = (ResponseData3) factory.get();
        return new ValueExecutorPair(state, TaskExecutors.inlineExecutor);
    }
}
