package app.core;

import java.util.Set;

/**
 * Provides the set that SetFactory builds from the source's value and the background executor.
 */
public final class ObjectSetProvider implements ClientListener {
    public final Provider5 source;

    @Override
    public Object get() {
        // The source must yield a SetSource, or the cast throws ClassCastException.
        SetSource setSource = (SetSource) this.source.get();
        Executor2 executor2 = TaskExecutors.backgroundExecutor;
        Preconditions2.checkNotNull(executor2);
        Set set = SetFactory.create(setSource, executor2);
        Preconditions2.checkNotNull(set);
        return set;
    }

    /**
     * Only source is kept. factory and otherSource are not stored.
     */
    public ObjectSetProvider(SetFactory factory, Provider5 source, Provider5 otherSource) {
        this.source = source;
    }
}
