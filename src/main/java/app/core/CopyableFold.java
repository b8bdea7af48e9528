/*
 * Fold step that adds each element to the accumulated context with plus. It is a singleton, since
 * the step keeps no state.
 */
package app.core;

/** Folds a context into a new one for a child coroutine; elements that need no copy are added as they are. */
public final class CopyableFold implements BiInvoker<CoroutineContext, CoroutineContext.Element, CoroutineContext> {
    public static final CopyableFold INSTANCE = new CopyableFold();

    @Override
    public CoroutineContext invoke(CoroutineContext result, CoroutineContext.Element element) {
        return result.plus(element);
    }
}
