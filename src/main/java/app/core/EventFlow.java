package app.core;

/** A flow that values can be emitted into; every collector receives what is emitted. */
public interface EventFlow<T> extends Producer<T>, SuspendAction<T> {
}
