/*
 * Supplies the set of app-info signal sources, which is empty unless the signal flags allow one.
 */
package app.core;

import java.util.Collections;
import java.util.Set;

public final class SingletonSetProvider3 implements Supplier {
    public final DependencyProvider source;

    public SingletonSetProvider3(DependencyProvider dependencyProvider, DependencyProvider otherProvider) {
        this.source = dependencyProvider;
    }

    @Override
    public final Object get() {
        AppInfo appInfo = (AppInfo) this.source.get();
        Executor2 executor = TaskExecutors.backgroundExecutor;
        Preconditions2.checkNotNull(executor);
        // Holds one pair only when signalsEnabled and appInfoSignalEnabled are both true; if
        // either is false the set is empty, though appInfo has already been fetched.
        Set singleton = (Boolean) Config2.instance.flagStore.get(Flags2.signalsEnabled) ? (Boolean) Config2.instance.flagStore.get(Flags2.appInfoSignalEnabled) ? Collections.singleton(new ValueExecutorPair(appInfo, executor)) : Collections.emptySet() : Collections.emptySet();
        Preconditions2.checkNotNull(singleton);
        return singleton;
    }
}
