/*
 * Two constant false flags, so any code that tests them takes the path they leave enabled.
 */
package app.core;

/** Which direct-memory operations the protobuf runtime may use: none, it takes the portable paths. */
public final class RuntimeSupport {
    public static final boolean hasArrayAccess = false;
    public static final boolean hasBufferAccess = false;

    private RuntimeSupport() {
    }
}
