/*
 * A single callback that takes no arguments and returns nothing, run for its side effects.
 */
package app.core;

public interface Callback12 {
    void run();
}
