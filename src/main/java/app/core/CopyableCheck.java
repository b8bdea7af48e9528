/*
 * Fold step that returns the accumulated flag unchanged for every element, so a fold that starts
 * from false also ends false. It is a stateless singleton.
 */
package app.core;

/**
 * Folds a context to tell whether an element must be copied into a child coroutine. No element
 * of this app's contexts is copyable, so the answer stays the one folded in.
 */
public final class CopyableCheck implements BiInvoker<Boolean, CoroutineContext.Element, Boolean> {
    public static final CopyableCheck INSTANCE = new CopyableCheck();

    @Override
    public Boolean invoke(Boolean hasCopyable, CoroutineContext.Element element) {
        return hasCopyable;
    }
}
