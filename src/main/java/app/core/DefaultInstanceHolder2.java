package app.core;

/**
 * A lite proto message with no fields (an empty holder message); Holder3 builds it. Its wire form is empty, so
 * parsing keeps only unknown fields.
 */
public final class DefaultInstanceHolder2 extends GeneratedMessage2 implements MessageMarker {
    public static final DefaultInstanceHolder2 DEFAULT_INSTANCE;

    static {
        DefaultInstanceHolder2 message = new DefaultInstanceHolder2();
        DEFAULT_INSTANCE = message;
        message.makeImmutable();
        DEFAULT_INSTANCE_MAP.put(DefaultInstanceHolder2.class, message);
    }

    public static final DefaultInstanceHolder2 INSTANCE = DEFAULT_INSTANCE;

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
                return new DefaultInstanceHolder2();
            case 4:
                return new Holder3();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
