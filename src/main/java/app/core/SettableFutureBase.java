package app.core;

/**
 * The future base that subclasses complete from outside through set and setException.
 */
public abstract class SettableFutureBase<V> extends SettableFuture<V> {
}
