/*
 * A coroutine context element that stores its key and answers fold, get, minusKey and plus by
 * passing itself to CoroutineContext.Element.DefaultImpls, so subclasses only add their own state.
 */
package app.core;

/** A coroutine context element found under the key it is built with. */
public abstract class BaseContextElement implements CoroutineContext.Element {
    /**
     * Fixed at construction; getKey always returns it, so the element is found under this key for
     * its whole life.
     */
    public final CoroutineContext.Key<?> key;

    public BaseContextElement(CoroutineContext.Key<?> key) {
        this.key = key;
    }

    @Override
    public CoroutineContext.Key<?> getKey() {
        return key;
    }

    @Override
    public <R> R fold(R initial, BiInvoker<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return CoroutineContext.Element.DefaultImpls.fold(this, initial, operation);
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }
}
