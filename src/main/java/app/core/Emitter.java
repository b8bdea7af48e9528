/*
 * A callback that pushes values of type T into the given sink.
 */
package app.core;

public interface Emitter<T> {
    void emit(Sink<T> push);
}
