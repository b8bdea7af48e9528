/*
 * A generated-style message with no fields. A frozen DEFAULT_INSTANCE is registered with
 * GeneratedMessage2 when the class loads.
 */
package app.core;

/** Parameters message of a public key (the key's settings); no field is read yet. */
public final class Settings extends GeneratedMessage2 implements MessageMarker {
    public static final Settings DEFAULT_INSTANCE;

    static {
        Settings instance = new Settings();
        DEFAULT_INSTANCE = instance;
        instance.makeImmutable();
        GeneratedMessage2.defaultInstances.put(Settings.class, instance);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Operation 1 gives the byte 1, 3 the schema info, 4 a new message and 6 the default.
        // Others, including 5, give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new Settings();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
