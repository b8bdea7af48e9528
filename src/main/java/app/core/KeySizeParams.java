/*
 * Message with a single key size field; its frozen default instance is registered in
 * defaultInstances when the class loads, and dynamicMethod hands out schema, instances and the
 * default by code.
 */
package app.core;

/** The parameters of a key given by its size: the key size in bytes. */
public final class KeySizeParams extends GeneratedMessage2 implements MessageLiteOrBuilder {
    public static final KeySizeParams defaultInstance = new KeySizeParams();
    public int keySize;

    static {
        defaultInstance.makeImmutable();
        defaultInstances.put(KeySizeParams.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // After subtracting one: 0 gives the byte 1, 2 the schema with keySize alone, 3 a new
        // message and 5 the default; 4 and any other code give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageSchemaInfo(defaultInstance, "", new Object[]{"keySize"});
            case 3:
                return new KeySizeParams();
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }
}
