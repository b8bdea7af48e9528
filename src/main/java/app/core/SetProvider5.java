/*
 * Supplies the listener set for the set listener: a single listener-executor pair on the
 * background executor when setListenerEnabled reads true, otherwise an empty set.
 */
package app.core;

import java.util.Collections;
import java.util.Set;

public final class SetProvider5 implements ClientListener {
    public final Provider5 delegate;

    @Override
    public final Object get() {
        Executor2 executor = TaskExecutors.backgroundExecutor;
        Preconditions2.checkNotNull(executor);
        // The listener is fetched even when the flag turns out to be false.
        SetListener listener = ((SetListenerProvider) this.delegate).get();
        Flag flag = FeatureFlags.setListenerEnabled;
        // Both sets come from Collections factories and cannot be modified.
        Set set = ((Boolean) Config2.instance.flagReader.read(flag)).booleanValue() ? Collections.singleton(new ValueExecutorPair(listener, executor)) : Collections.emptySet();
        Preconditions2.checkNotNull(set);
        return set;
    }
    public SetProvider5(Provider5 goldenConfigurationParser, Provider5 clock) {
        this.delegate = clock;
    }
}
