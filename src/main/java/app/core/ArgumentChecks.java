/*
 * Guards arguments that must be zero or more, returning them unchanged so the check can sit inline
 * in an expression.
 */
package app.core;

/** Argument checks of the collections. */
public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    /** Returns value, or throws IllegalArgumentException naming it when it is negative. */
    public static int checkNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
