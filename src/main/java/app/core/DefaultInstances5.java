package app.core;

/**
 * A lite proto message with no fields (an empty settings message); NullSettings builds it. Its wire form is empty, so
 * parsing keeps only unknown fields.
 */
public final class DefaultInstances5 extends GeneratedMessage2 implements MessageMarker {
    public static final DefaultInstances5 DEFAULT_INSTANCE;

    static {
        DefaultInstances5 message = new DefaultInstances5();
        DEFAULT_INSTANCE = message;
        message.makeImmutable();
        DEFAULT_INSTANCE_MAP.put(DefaultInstances5.class, message);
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
                return new DefaultInstances5();
            case 4:
                return new NullSettings();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
