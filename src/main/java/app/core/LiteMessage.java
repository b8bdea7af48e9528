package app.core;

public final class LiteMessage extends GeneratedMessage2
        implements MessageOrBuilder {
    public static final LiteMessage DEFAULT_INSTANCE;
    public boolean active_;
    public int count_;
    public boolean enabled_;
    public int mode_;

    static {
        LiteMessage liteMessage = new LiteMessage();
        DEFAULT_INSTANCE = liteMessage;
        liteMessage.makeImmutable();
        GeneratedMessage2.DEFAULT_INSTANCE_MAP.put(liteMessage.getClass(), liteMessage);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objarr3 = {"", "", "", ""};
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objarr3);
            case 3:
                return new LiteMessage();
            case 4:
                return new DefaultTask(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
