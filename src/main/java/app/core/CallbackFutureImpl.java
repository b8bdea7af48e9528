package app.core;

/** Base of the futures that run listeners when they complete. */
public abstract class CallbackFutureImpl<V> implements CallbackFuture<V> {
}
