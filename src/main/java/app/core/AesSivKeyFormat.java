/*
 * A message with one int field, keySize, whose schema lists only that field. The shared default is
 * made immutable and put in the default-instance map as the class loads.
 */
package app.core;

/** The format of an AES-SIV key: its size in bytes. */
public final class AesSivKeyFormat extends GeneratedMessage2 {
    public static final AesSivKeyFormat DEFAULT_INSTANCE = new AesSivKeyFormat();
    public int keySize;

    @Override
    public Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Selector 4 builds a new instance to fill, selector 6 returns the shared default, and any
        // selector not listed returns null.
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"keySize"});
            case 4:
                return new AesSivKeyFormat();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        DEFAULT_INSTANCE.makeImmutable();
        GeneratedMessage2.defaultInstanceMap.put(AesSivKeyFormat.class, DEFAULT_INSTANCE);
    }
}
