/*
 * Extends the callback type with a getter that yields a result of type R.
 */
package app.core;

public interface Deferred<R> extends ResultCallback9<R> {
    R getResult();
}
