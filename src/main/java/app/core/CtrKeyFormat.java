/*
 * Generated-style message holding settings and keySize. Its default instance is made immutable and
 * registered once, when the class loads.
 */
package app.core;

/** The format of an AES-CTR key: its parameters (the IV size) and the key size in bytes. */
public final class CtrKeyFormat extends GeneratedMessage2 implements MessageLiteOrBuilder {
    public static final CtrKeyFormat defaultInstance = new CtrKeyFormat();
    public ProtoSettings settings;
    public int keySize;

    static {
        defaultInstance.makeImmutable();
        defaultInstances.put(CtrKeyFormat.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Answers the runtime's numbered requests: 1 gives the byte 1, 3 the schema naming
        // settings and keySize, 4 a new empty message and 6 the default instance. Any other number
        // gives null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageSchemaInfo(defaultInstance, "", new Object[]{"settings", "keySize"});
            case 3:
                return new CtrKeyFormat();
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }
}
