/*
 * Each get fetches a value from the dependency provider and pairs it with the inline executor. The
 * Flags argument is never stored.
 */
package app.core;

public final class ValueSupplier5 implements ClientListener {
public ValueSupplier5(Flags Flags, DependencyProvider DependencyProvider) {
    this.provider = DependencyProvider;
}

@Override
public final Object get() {
    DependencyValue DependencyValue = (DependencyValue) this.provider.get();
    return new ValueExecutorPair(DependencyValue, TaskExecutors.inlineExecutor);
}

public final DependencyProvider provider;
}
