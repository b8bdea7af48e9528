package app.core;

/** The body of a configuration message; it carries no fields of its own. */
public final class BodyMessage extends GeneratedMessage2 {
    public static final BodyMessage DEFAULT_INSTANCE = new BodyMessage();

    @Override
    public Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 4:
                return new BodyMessage();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        DEFAULT_INSTANCE.makeImmutable();
        GeneratedMessage2.defaultInstanceMap.put(BodyMessage.class, DEFAULT_INSTANCE);
    }
}
