/*
 * Holds two shared schemas: lite always exists, while full is set at class load only if a class
 * lookup succeeds. Both create instances the same way, by casting to GeneratedMessage2.
 */
package app.core;

/**
 * Makes new, empty instances of a message from its default instance. The lite one asks the lite
 * message for a new mutable instance; the full one needs the full protobuf runtime, which is not on
 * the class path here, so it is null.
 */
public final class InstantiatorSchemas {
    public static final InstantiatorSchemas lite = new InstantiatorSchemas();
    /**
     * May be null, so callers must check it before use; the value is decided once, when the class
     * is initialised.
     */
    public static final InstantiatorSchemas full = loadFull();

    private static InstantiatorSchemas loadFull() {
        try {
            // Only the class's presence is checked; a ClassNotFoundException leaves full null.
            Class.forName("com.google.protobuf.NewInstanceSchemaFull");
            return new InstantiatorSchemas();
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    /** A new, writable, empty message of the default instance's class. */
    public Object newInstance(Object defaultInstance) {
        // Throws ClassCastException if the default instance is not a GeneratedMessage2.
        return ((GeneratedMessage2) defaultInstance).newMutableInstance();
    }
}
