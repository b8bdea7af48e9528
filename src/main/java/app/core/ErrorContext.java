package app.core;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Context element that carries a Throwable and is keyed by the shared ErrorContext.KEY. Every
 * instance reports that same key, so a lookup by KEY matches any of them. fold, get, minusKey and
 * plus defer to the element defaults.
 */
public final class ErrorContext implements CoroutineContext.Element {
    public final Throwable error;
    public final CoroutineContext.Key<?> key;

    @Override
    public final CoroutineContext.Key<?> getKey() {
        return this.key;
    }

    @Override
    public final <R> R fold(R initial, BiInvoker<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return CoroutineContext.Element.DefaultImpls.fold(this, initial, operation);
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
    public final CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }

    public static final class Key implements CoroutineContext.Key<ErrorContext> {
        public Key(DefaultConstructorMarker marker) {
        }
    }

    /**
     * One key object is shared by all instances; the constructor assigns it to each new
     * ErrorContext.
     */
    public static final Key KEY = new Key(null);

    public ErrorContext(Throwable error) {
        this.error = error;
        this.key = KEY;
    }
}
