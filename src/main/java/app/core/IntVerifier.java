/*
 * Implementers return true for each number they recognise.
 */
package app.core;

/** Tells whether a number is a known value of an enum field. */
public interface IntVerifier {
    boolean isValid(int number);
}
