/*
 * Thin facade over UnsafeUtil's object field access. AVAILABLE is computed once, when the class
 * loads, and tells whether getObject and putObject can be used.
 */
package app.core;

/** Field access of the protobuf runtime through sun.misc.Unsafe, when the platform has it. */
public final class UnsafeAccess {
    public static final boolean AVAILABLE = UnsafeUtil.UNSAFE != null;

    private UnsafeAccess() {
    }

    public static Object getObject(Object target, long offset) {
        return UnsafeUtil.getObject(target, offset);
    }

    public static void putObject(Object target, long offset, Object value) {
        UnsafeUtil.putObject(target, offset, value);
    }
}
