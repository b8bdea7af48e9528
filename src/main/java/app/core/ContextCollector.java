/*
 * Pairs a flow collector with the coroutine context it collects in. release drops only the
 * collector reference, and the context stays.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Holds a downstream collector together with the context it collects in, until released.
 */
public final class ContextCollector<T> {
    public FlowCollector<T> collector;
    public final CoroutineContext collectContext;

    public ContextCollector(FlowCollector<T> collector, CoroutineContext collectContext) {
        this.collector = collector;
        this.collectContext = collectContext;
    }

    public void release() {
        collector = null;
    }
}
