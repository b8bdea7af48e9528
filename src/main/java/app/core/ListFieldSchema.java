/*
 * Holds two shared schema instances that differ only in their kind string. lite always exists;
 * full is built only if the class lookup succeeds when this class initialises.
 */
package app.core;

/**
 * How a kind of message keeps its repeated fields: the lite runtime in lists that freeze when the
 * message is built; kind names which. The full one needs the full protobuf runtime, which is not
 * on the class path here, so it is null.
 */
public final class ListFieldSchema {
    public static final ListFieldSchema lite = new ListFieldSchema("lite");
    /**
     * May be null, so a caller using full must check it first.
     */
    public static final ListFieldSchema full = loadFull();

    public final String kind;

    public ListFieldSchema(String kind) {
        this.kind = kind;
    }

    private static ListFieldSchema loadFull() {
        try {
            Class.forName("com.google.protobuf.ListFieldSchemaFull");
            return new ListFieldSchema("full");
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
