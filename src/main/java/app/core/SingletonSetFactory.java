/*
 * Produces, on each get(), the set of config holder and executor pairs: the holder is fetched
 * first and paired with the shared background executor, and the JSON provider only decides whether
 * that pair is included.
 */
package app.core;

import java.util.Collections;
import java.util.Set;

import org.json.JSONObject;

public final class SingletonSetFactory implements ClientListener {
    public final Provider5 sourceProvider;
    public final Provider5 jsonProvider;

    // Yields a one-element set only when a JSON configuration is present, otherwise an empty set.
    @Override
    public final Object get() {
        ConfigHolder2 configHolder;
        Executor2 executor;
        Set set;
        configHolder = (ConfigHolder2) this.sourceProvider.get();
        executor = TaskExecutors.backgroundExecutor;
        Preconditions2.checkNotNull(executor);
        // The JSON content is never read, only its presence, and the holder has already been
        // fetched even when the set ends up empty.
        if ((JSONObject) this.jsonProvider.get() == null) {
            set = Collections.emptySet();
        } else {
            set = Collections.singleton(new ValueExecutorPair(configHolder, executor));
        }
        Preconditions2.checkNotNull(set);
        return set;
    }

    public SingletonSetFactory(Provider5 sourceProvider, Provider5 holderProvider, Provider5 jsonProvider) {
        this.sourceProvider = sourceProvider;
        this.jsonProvider = jsonProvider;
    }
}
