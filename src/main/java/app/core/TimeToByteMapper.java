/*
 * A single-method mapping from microseconds to a long; what the result means is up to the
 * implementation.
 */
package app.core;

/** Turns a time in microseconds into the target value a seek searches for. */
public interface TimeToByteMapper {
    long map(long timeUs);
}
