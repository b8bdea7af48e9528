package app.core;

/** A continuation, under this name. */
public interface fm8<T> extends Continuation2<T> {
}
