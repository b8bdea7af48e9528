/*
 * Single-method callback that acts on the InvalidInputException it is given.
 */
package app.core;

/** An outcome that applies itself to the given exception. */
public interface ResultOutcome {
    void applyTo(InvalidInputException target);
}
