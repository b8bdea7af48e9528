/*
 * A lite message holding two int sizes: dynamicMethod answers the message runtime's requests by
 * code, and a static block freezes and registers the shared default instance.
 */
package app.core;

/** The format of an AES-CTR-HMAC AEAD key: the sizes of its AES and HMAC parts. */
public final class AesCtrHmacKeyFormat extends GeneratedMessage2 {
    public static final AesCtrHmacKeyFormat DEFAULT_INSTANCE = new AesCtrHmacKeyFormat();
    public int aesKeySize;
    public int hmacKeySize;

    @Override
    public Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"aesKeySize", "hmacKeySize"});
            case 4:
                return new AesCtrHmacKeyFormat();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                // Codes not handled above return null.
                return null;
        }
    }

    static {
        // Runs after DEFAULT_INSTANCE is assigned above, since static initializers run in textual
        // order; registering it lets lookups by class find the frozen default.
        DEFAULT_INSTANCE.makeImmutable();
        GeneratedMessage2.defaultInstanceMap.put(AesCtrHmacKeyFormat.class, DEFAULT_INSTANCE);
    }
}
