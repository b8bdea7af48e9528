/*
 * Single-method callback that receives a ConstraintLayout2 to handle.
 */
package app.core;

public interface ResultHandler {
    void handle(ConstraintLayout2 constraintLayout);
}
