/*
 * Implements the lite proto runtime hook for a message with no fields. A frozen default is
 * registered by class when the class loads, and dynamicMethod answers each request by its
 * operation code.
 */
package app.core;

/** Lite proto message: the message DefaultTaskFactory and EmptyResponse2 build; none of its fields is read here. */
public final class DefaultInstanceMessage extends GeneratedMessage2 implements MessageMarker {
    public static final DefaultInstanceMessage DEFAULT_INSTANCE;

    static {
        DefaultInstanceMessage instance = new DefaultInstanceMessage();
        DEFAULT_INSTANCE = instance;
        instance.makeImmutable();
        GeneratedMessage2.defaultInstances.put(DefaultInstanceMessage.class, instance);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Codes are one-based: 1 gives the byte 1, 3 the schema with no field names, 4 a new empty
        // message and 6 the shared default; 2, 5 and any other code give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new DefaultInstanceMessage();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
