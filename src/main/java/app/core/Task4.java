/*
 * Declares a single no-argument action with no result.
 */
package app.core;

public interface Task4 {
    void run();
}
