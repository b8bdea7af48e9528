/*
 * On each get, asks the provider afresh and returns a new one-element set that pairs the resulting
 * ValueSource with the inline executor. The provided object must be a ValueSource or the cast
 * fails.
 */
package app.core;

import java.util.Collections;
import java.util.Set;

public final class SingletonSetProvider5 implements ClientListener {
    public final DependencyProvider provider;

    public SingletonSetProvider5(DependencyProvider provider) {
        this.provider = provider;
    }

    @Override // app.core.ClientListener
    public final Object get() {
        ValueSource valueSource = (ValueSource) this.provider.provide();
        AppExecutor inlineExecutor = AppExecutors.inlineExecutor;
        Set set = Collections.singleton(new ValueExecutorPair(valueSource, inlineExecutor));
        Preconditions2.checkNotNull(set);
        return set;
    }
}
