/*
 * A lite message holding a key size and a version: dynamicMethod maps runtime request codes to
 * results, and a static block freezes and registers the default instance.
 */
package app.core;

/** The format of an AES-GCM key: its size in bytes and version. */
public final class AesGcmKeyFormat extends GeneratedMessage2 {
    public static final AesGcmKeyFormat DEFAULT_INSTANCE = new AesGcmKeyFormat();
    public int keySize;
    public int version;

    @Override
    public Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"keySize", "version"});
            case 4:
                return new AesGcmKeyFormat();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        // Runs once at class load, after the field above is set, so the map entry is always the
        // frozen default and not null.
        DEFAULT_INSTANCE.makeImmutable();
        GeneratedMessage2.defaultInstanceMap.put(AesGcmKeyFormat.class, DEFAULT_INSTANCE);
    }
}
