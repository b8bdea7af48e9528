/*
 * Its call() may throw any Exception, which callers must handle or pass on.
 */
package app.core;

/**
 * Computes a value asynchronously: call() starts the work and returns its future.
 */
public interface AsyncCallable<V> {
    CallbackFuture<V> call() throws Exception;
}
