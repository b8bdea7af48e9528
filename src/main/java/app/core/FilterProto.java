package app.core;

/**
 * A lite proto message with no fields (an empty filter message); PassthroughFilter builds it. Its wire form is empty, so
 * parsing keeps only unknown fields.
 */
public final class FilterProto extends GeneratedMessage2 implements MessageMarker {
    public static final FilterProto DEFAULT_INSTANCE;

    static {
        FilterProto message = new FilterProto();
        DEFAULT_INSTANCE = message;
        message.makeImmutable();
        DEFAULT_INSTANCE_MAP.put(FilterProto.class, message);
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
                return new FilterProto();
            case 4:
                return new PassthroughFilter();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
