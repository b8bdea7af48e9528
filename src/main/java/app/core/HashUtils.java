/*
 * Folds a string into a running hash with int arithmetic, so overflow wraps. For example, "a" with
 * hashSoFar 0 and multiplier 31 gives (97 + 0) * 31 = 3007.
 */
package app.core;

/** One step of a data class's hash: (hash of the string + the hash so far) times the multiplier. */
public final class HashUtils {
    private HashUtils() {
    }

    public static int hashStep(String value, int hashSoFar, int multiplier) {
        return (value.hashCode() + hashSoFar) * multiplier;
    }
}
