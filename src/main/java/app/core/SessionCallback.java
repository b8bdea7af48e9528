/*
 * Callback contract with two operations: attach to a ResponseStatus, and release.
 */
package app.core;

public interface SessionCallback {
    void release();

    void attach(ResponseStatus callbackToFutureAdapter);
}
