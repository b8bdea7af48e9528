package app.core;

/**
 * Singleton context element that serves as its own key: getKey returns this, so a lookup keyed by
 * the instance matches it. fold, get, minusKey and plus all defer to the element defaults.
 */
public final class EmptyContext implements CoroutineContext.Element, CoroutineContext.Key<EmptyContext> {
    /**
     * This is the only instance, so the element and its key are one shared object.
     */
    public static final EmptyContext instance = new EmptyContext();

    @Override
    public final CoroutineContext.Key<?> getKey() {
        return this;
    }

    @Override
    public final <R> R fold(R r, BiInvoker<? super R, ? super CoroutineContext.Element, ? extends R> foldOperation) {
        return CoroutineContext.Element.DefaultImpls.fold(this, r, foldOperation);
    }

    @Override
    public final <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        return CoroutineContext.Element.DefaultImpls.plus(this, coroutineContext);
    }
}
