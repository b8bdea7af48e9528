package app.core;

/**
 * A lite proto message with no fields (an empty descriptor message); DefaultDescriptor builds it. Its wire form is empty, so
 * parsing keeps only unknown fields.
 */
public final class DescriptorDefaults extends GeneratedMessage2 implements MessageMarker {
    public static final DescriptorDefaults DEFAULT_INSTANCE;

    static {
        DescriptorDefaults message = new DescriptorDefaults();
        DEFAULT_INSTANCE = message;
        message.makeImmutable();
        DEFAULT_INSTANCE_MAP.put(DescriptorDefaults.class, message);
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
                return new DescriptorDefaults();
            case 4:
                return new DefaultDescriptor();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
