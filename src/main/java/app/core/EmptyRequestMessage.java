package app.core;

/**
 * A lite proto message with no fields (an empty request message); EmptyRequest2 builds it. Its wire form is empty, so
 * parsing keeps only unknown fields.
 */
public final class EmptyRequestMessage extends GeneratedMessage2 implements MessageMarker {
    public static final EmptyRequestMessage DEFAULT_INSTANCE;

    static {
        EmptyRequestMessage message = new EmptyRequestMessage();
        DEFAULT_INSTANCE = message;
        message.makeImmutable();
        DEFAULT_INSTANCE_MAP.put(EmptyRequestMessage.class, message);
    }

    public static final EmptyRequestMessage defaultInstance = DEFAULT_INSTANCE;

    @Override
    public final Object dynamicMethod(int operation, Object firstArg, Object secondArg) {
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "\u0000\u0000", new Object[0]);
            case 3:
                return new EmptyRequestMessage();
            case 4:
                return new EmptyRequest2();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
