package app.core;

/**
 * A lite proto message with no fields (an empty message); EmptyProto builds it. Its wire form is empty, so
 * parsing keeps only unknown fields.
 */
public final class EmptyProtoMessage extends GeneratedMessage2 implements MessageMarker {
    public static final EmptyProtoMessage DEFAULT_INSTANCE;

    static {
        EmptyProtoMessage message = new EmptyProtoMessage();
        DEFAULT_INSTANCE = message;
        message.makeImmutable();
        DEFAULT_INSTANCE_MAP.put(EmptyProtoMessage.class, message);
    }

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
                return new EmptyProtoMessage();
            case 4:
                return new EmptyProto();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
