/*
 * A single callback with no arguments and no return value.
 */
package app.core;

public interface Action2 {
    void execute();
}
