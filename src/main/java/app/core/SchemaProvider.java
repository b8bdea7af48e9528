/*
 * Holds two schema instances. liteSchema is always a LookupAdapter, while fullSchema is created
 * reflectively from the protobuf full-runtime class and is null whenever that class cannot be
 * loaded or constructed.
 */
package app.core;

public final class SchemaProvider {

    public static final Schema fullSchema;
    public static final Schema liteSchema = new LookupAdapter();

    static {
        Schema schemaFull;
        try {
            schemaFull = (Schema) Class.forName("com.google.protobuf.ExtensionSchemaFull").getDeclaredConstructor().newInstance();
        } catch (Exception ignored) {
            schemaFull = null;
        }
        fullSchema = schemaFull;

    }

}
