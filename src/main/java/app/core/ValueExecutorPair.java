/*
 * An immutable pair made of an arbitrary value and an executor.
 */
package app.core;

import java.util.concurrent.Executor;

public final class ValueExecutorPair {
    public final Executor executor;
    public final Object value;

    public ValueExecutorPair(Object obj, Executor executor) {
        this.value = obj;
        this.executor = executor;
    }
}
