/*
 * test returns true for accepted values; false means the value is rejected.
 */
package app.core;

/**
 * Tells whether an int value is accepted, such as a known enum number.
 */
public interface IntPredicate {
    boolean test(int value);
}
