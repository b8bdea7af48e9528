/*
 * A message with one int field, keySize. Its shared default instance is frozen and registered when
 * the class loads, and dynamicMethod answers callers' requests by selector.
 */
package app.core;

/** The parameters of an AES-GCM key: its size in bytes. */
public final class AesGcmParams extends GeneratedMessage2 {
    public static final AesGcmParams DEFAULT_INSTANCE = new AesGcmParams();
    public int keySize;

    @Override
    public Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Selector 4 gives a fresh, mutable instance and selector 6 gives the shared frozen
        // default; any selector not listed gives null.
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"keySize"});
            case 4:
                return new AesGcmParams();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        DEFAULT_INSTANCE.makeImmutable();
        GeneratedMessage2.defaultInstanceMap.put(AesGcmParams.class, DEFAULT_INSTANCE);
    }
}
