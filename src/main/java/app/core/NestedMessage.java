/*
 * Answers the generated-message runtime's requests for a message with no fields, and puts its
 * default instance in the shared map when the class loads.
 */
package app.core;

/**
 * A message nested in ConfigMessage8.
 */
public final class NestedMessage extends GeneratedMessage2 {
    public static final NestedMessage DEFAULT_INSTANCE = new NestedMessage();

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Subtracting 1 shifts the request number, so case 0 is request 1; e.g. request 4 builds a
        // new instance and request 6 returns the default instance.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new NestedMessage();
            case 4:
                return null;
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        GeneratedMessage2.defaultInstanceMap.put(NestedMessage.class, DEFAULT_INSTANCE);
    }
}
