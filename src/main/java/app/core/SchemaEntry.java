/*
 * Keeps one immutable default instance, which is created and registered once when the class loads.
 * Answers the generated-message machinery through dynamicMethod.
 */
package app.core;

/** Protobuf message of one entry of a schema message, named as the field class of its parent's schema; built and read through the generated-message machinery. */
public final class SchemaEntry extends GeneratedMessage2 implements MessageMarker {
    public static final SchemaEntry DEFAULT_INSTANCE;

    static {
        SchemaEntry instance = new SchemaEntry();
        DEFAULT_INSTANCE = instance;
        instance.makeImmutable();
        // Registering under the class lets the runtime find the default instance by type.
        GeneratedMessage2.defaultInstances.put(SchemaEntry.class, instance);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Codes run one above the cases: 1 returns byte 1, 3 a MessageSchemaInfo on the default
        // instance, 4 a fresh instance, 6 the default instance, and every other code null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new SchemaEntry();
            case 4:
                return null;
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
