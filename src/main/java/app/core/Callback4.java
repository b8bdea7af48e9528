/*
 * Callback that takes one CallbackData value and returns nothing.
 */
package app.core;

public interface Callback4 {
    void accept(CallbackData value);
}
