/*
 * Holds the unknown-field schemas as constants built when the class loads, plus a type check for
 * message classes.
 */
package app.core;

/**
 * Shared pieces of message schemas: the unknown-field schemas of the lite runtime and of the full
 * runtime (which is not on the class path, so those are null), and the check that a class is a
 * generated message.
 */
public final class SchemaSupport {
    public static final UnknownFieldSchema liteFieldSchema = new UnknownFieldSchema("lite");
    /**
     * fullSchema probes with Class.forName and catches any Throwable, so a missing class or a
     * linkage error leaves this field null rather than failing class loading.
     */
    public static final UnknownFieldSchema fullFieldSchema = fullSchema("com.google.protobuf.UnknownFieldSetSchema");
    /**
     * Same object as fullFieldSchema, so it is null exactly when that one is.
     */
    public static final UnknownFieldSchema plainFieldSchema = fullFieldSchema;

    private SchemaSupport() {
    }

    private static UnknownFieldSchema fullSchema(String className) {
        try {
            Class.forName(className);
            return new UnknownFieldSchema(className);
        } catch (Throwable e) {
            return null;
        }
    }

    /** Throws unless the class is a generated message of this runtime. */
    public static void checkMessageClass(Class<?> messageType) {
        // GeneratedMessage2 itself and any subclass pass; any other class throws
        // IllegalArgumentException.
        if (!GeneratedMessage2.class.isAssignableFrom(messageType)) {
            throw new IllegalArgumentException("Message classes must extend GeneratedMessage2");
        }
    }
}
