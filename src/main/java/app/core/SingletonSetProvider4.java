/*
 * Supplies a set of at most one ValueExecutorPair. The set is empty when the flag source yields no
 * JSONObject; otherwise it holds a pair of the data source's config holder and the default
 * background runner.
 */
package app.core;

import java.util.Collections;
import java.util.Set;

import org.json.JSONObject;

public final class SingletonSetProvider4 implements ClientListener {
    public final Provider5 dataSource;
    public final Provider5 flagSource;

    @Override
    public final Object get() {
        Set set;
        ConfigHolder2 remoteConfigHolder =
                (ConfigHolder2) this.dataSource.provide();
        // checkNotNull fails here when no default runner is set, even when the resulting set would
        // be empty.
        BackgroundRunner runner = BackgroundRunners.defaultRunner;
        Preconditions2.checkNotNull(runner);
        if (((JSONObject) this.flagSource.provide()) == null) {
            set = Collections.emptySet();
        } else {
            set = Collections.singleton(new ValueExecutorPair(
                    remoteConfigHolder, runner));
        }
        Preconditions2.checkNotNull(set);
        return set;
    }

    public SingletonSetProvider4(Provider5 remoteConfigHolderSource,
                                 Provider5 ignoredManagerSource,
                                 Provider5 contentUrlHandlerSet) {
        this.dataSource = remoteConfigHolderSource;
        this.flagSource = contentUrlHandlerSet;
    }
}
