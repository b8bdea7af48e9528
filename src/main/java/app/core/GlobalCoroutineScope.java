/*
 * Singleton scope with the empty context: it has no job, so nothing cancels what it launches.
 */
package app.core;

/** The scope of coroutines bound to no job: they live as long as the process. */
public final class GlobalCoroutineScope implements CoroutineScope {
    public static final GlobalCoroutineScope INSTANCE = new GlobalCoroutineScope();

    @Override
    public CoroutineContext getCoroutineContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
