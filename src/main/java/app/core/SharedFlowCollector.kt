/*
 * Holds an optional downstream collector; on subscription it creates a ContextCollector over the
 * current coroutine context and releases it in a finally block, whatever the try block does.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.coroutineContext

class SharedFlowCollector<T> : FlowCollector<T> {
    var collector: FlowCollector<T>? = null

    suspend fun onSubscription() {
        val subscriptionCollector = ContextCollector<T>(null, coroutineContext)
        try {
            throw NullPointerException()
        } finally {
            subscriptionCollector.release()
        }
        val next = collector
        if (next is SharedFlowCollector<*>) {
            next.onSubscription()
        }
    }

    override suspend fun emit(value: T) {
        throw NullPointerException()
    }
}
