/*
 * Callable that builds a TreeSnapshot from the builder's context, connection info and parent
 * chain, all read when call() runs.
 */
package app.core;

import java.util.concurrent.Callable;

public final class DatabaseTask implements Callable {
    public final ViewTreeInfo builder;

    public DatabaseTask(ViewTreeInfo creatorBuilder) {
        this.builder = creatorBuilder;
    }

    @Override
    public final Object call() {
        return new TreeSnapshot(builder.context, builder.settings.connectionInfo, builder.getParentChain());
    }
}
