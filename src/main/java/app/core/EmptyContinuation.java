/*
 * A single shared continuation that reports the empty coroutine context and discards whatever
 * result it is resumed with, for callers that need no resumption.
 */
package app.core;


public final class EmptyContinuation implements Continuation2<Object> {

    public static final EmptyContinuation instance = new EmptyContinuation();

    public static final CoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;

    @Override
    public CoroutineContext getContext() {
        return emptyContext;
    }

    @Override
    public void resumeWith(Object result) {
        // no-op
    }
}
