/*
 * Two null checks that throw NullPointerException with different messages: try_ names a parameter
 * and new_ an expression. Non-null values return silently.
 */
package app.core;

/** Null checks of Kotlin-compiled code (kotlin Intrinsics-like). */
public final class io8 {
    public static void try_(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static void new_(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }
}
