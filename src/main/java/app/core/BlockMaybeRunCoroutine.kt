/*
 * Runs runner.new_ with a LiveDataEmitter built over runner.for_ and the current coroutine
 * context, and then invokes runner.else_ after new_ returns.
 */
package app.core

import kotlin.Unit
import kotlinx.coroutines.CoroutineScope

class BlockMaybeRunCoroutine(
    private val runner: BlockRunner
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val emitter = LiveDataEmitter(runner.for_, scope.coroutineContext)
        runner.new_(emitter)
        runner.else_.invoke()
    }
}
