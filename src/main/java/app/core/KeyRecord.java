/*
 * Message holding an AES-CMAC key's version and key bytes, with keyValue starting as
 * ByteString3.EMPTY; a frozen default instance is registered in defaultInstances when the class
 * loads.
 */
package app.core;

/** An AES-CMAC key: its version and key bytes. */
public final class KeyRecord extends GeneratedMessage2 implements MessageLiteOrBuilder {
    public static final KeyRecord DEFAULT_INSTANCE = new KeyRecord();
    public int version;
    public ByteString3 keyValue = ByteString3.EMPTY;

    static {
        DEFAULT_INSTANCE.makeImmutable();
        defaultInstances.put(KeyRecord.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Codes map after subtracting one: 0 gives the byte 1, 2 the schema listing version then
        // keyValue, 3 a new message and 5 the default; code 4 falls to the default branch and
        // gives null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"version", "keyValue"});
            case 3:
                return new KeyRecord();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
