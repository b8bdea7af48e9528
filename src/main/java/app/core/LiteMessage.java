package app.core;

import java.util.ArrayList;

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

    /**
     * Parses a message of the default instance's class from the bytes between offset and
     * offset + length (the lite runtime's parsePartialFrom).
     */
    public static <T extends GeneratedMessage2> T parsePartial(T defaultInstance, byte[] data, int offset, int length,
            ExtensionRegistry3 registry) throws KeyException {
        return GeneratedMessage2.parseFrom(defaultInstance, ByteString3.copyFrom(data, offset, length), registry);
    }

    /** The message, if all its required fields are set. */
    public static <T extends GeneratedMessage2> T checkInitialized(T message) throws KeyException {
        return GeneratedMessage2.checkMessageInitialized(message);
    }

    /** A mutable copy of a repeated 64-bit field with room to grow (the lite runtime's mutableCopy for a LongList). */
    public static ProtoLongList mutableCopy(ProtoLongList list) {
        ArrayList<Long> values = new ArrayList<>(list.size() == 0 ? 10 : list.size() * 2);
        values.addAll(list);
        return new ProtoLongList.LongList(values, true);
    }
}
