/*
 * Message carrying an HMAC key format. Its single default instance is frozen and registered in the
 * shared defaultInstances map when the class loads, and dynamicMethod hands out that instance,
 * fresh messages, builders and the field schema by code.
 */
package app.core;

/** The format of an HMAC key: its parameters (hash and tag size) and its key size in bytes. */
public final class KeyFormatMessage extends GeneratedMessage2 implements MessageLiteOrBuilder {
    public static final KeyFormatMessage DEFAULT_INSTANCE = new KeyFormatMessage();
    public ConfigMessage params;
    public int keySize;

    static {
        DEFAULT_INSTANCE.makeImmutable();
        defaultInstances.put(KeyFormatMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Dispatches on method minus one: 0 gives the byte 1, 2 the schema naming params then
        // keySize, 3 a new mutable message, 4 a new builder and 5 the shared default; any other
        // code gives null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"params", "keySize"});
            case 3:
                return new KeyFormatMessage();
            case 4:
                return new KeyFormatBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
