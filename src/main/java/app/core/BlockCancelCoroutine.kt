/*
 * Waits runner.try_ milliseconds and then, if runner.for_ has no active observers, cancels the job
 * in runner.do__2 and clears it.
 */
package app.core

import kotlin.Unit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class BlockCancelCoroutine(
    private val runner: BlockRunner
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(runner.try_)
        if (!runner.for_.hasActiveObservers()) {
            runner.do__2?.cancel()
            runner.do__2 = null
        }
    }
}
