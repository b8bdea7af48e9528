/*
 * Holds a key's version and its key bytes as a generated-style message. A frozen default instance
 * is registered when the class loads. dynamicMethod hands out schema info, new messages, builders
 * and that default by request code.
 */
package app.core;

/** A ChaCha20-Poly1305 key: its version and the 32 key bytes. */
public final class ChaChaKeyProto extends GeneratedMessage2 implements MessageLiteOrBuilder {
    public static final ChaChaKeyProto DEFAULT_INSTANCE = new ChaChaKeyProto();
    public int version;
    public ByteString3 keyValue = ByteString3.EMPTY;

    static {
        // Frozen before it goes into defaultInstances, so the registered default is already
        // immutable.
        DEFAULT_INSTANCE.makeImmutable();
        defaultInstances.put(ChaChaKeyProto.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // The switch is on method - 1, so request code 4 reaches case 3 and gives a new empty
        // message; codes with no case, such as 2, return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"version", "keyValue"});
            case 3:
                return new ChaChaKeyProto();
            case 4:
                return new ChaChaKeyBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
