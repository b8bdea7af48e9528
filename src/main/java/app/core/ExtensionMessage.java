package app.core;

/**
 * A lite proto message with no fields (an extension-holder message with no fields of its own); EmptyMessage4 builds it. Its wire form is empty, so
 * parsing keeps only unknown fields.
 */
public final class ExtensionMessage extends GeneratedMessage2 implements MessageMarker {
    public static final ExtensionMessage DEFAULT_INSTANCE;

    static {
        ExtensionMessage message = new ExtensionMessage();
        DEFAULT_INSTANCE = message;
        message.makeImmutable();
        DEFAULT_INSTANCE_MAP.put(ExtensionMessage.class, message);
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
                return new ExtensionMessage();
            case 4:
                return new EmptyMessage4();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
