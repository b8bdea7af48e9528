/*
 * Static equality helper for the array-backed containers; the private constructor keeps the class
 * from being instantiated.
 */
package app.core;

/** Helpers of the array-backed maps and sets. */
public final class ContainerUtils {
    private ContainerUtils() {
    }

    /** Equality that lets null equal null. */
    public static boolean objectsEqual(Object a, Object b) {
        // a == b covers two nulls; otherwise a's own equals decides, so objectsEqual(null, x) is
        // false for any non-null x.
        return a == b || (a != null && a.equals(b));
    }
}
