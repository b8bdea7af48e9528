package app.core;

/**
 * A context element that wraps continuations and releases them again.
 */
public interface Dispatcher extends CoroutineContext.Element {
    Dispatcher.Key DEFAULT = Dispatcher.Key.INSTANCE;

    /** Releases the given continuation. */
    void release(Continuation2<?> continuation);

    /** Wraps the given continuation. */
    <T> Continuation2<T> wrap(Continuation2<? super T> continuation);

    /** Key of the dispatcher element in a context. */
    final class Key implements CoroutineContext.Key<Dispatcher> {
        public static final Dispatcher.Key INSTANCE = new Dispatcher.Key();
    }
}
