/*
 * Declares a single no-argument dispatch() action with no return value.
 */
package app.core;

public interface Dispatchable2 {
    void dispatch();
}
