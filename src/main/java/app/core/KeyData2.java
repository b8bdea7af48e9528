/*
 * A message pairing two nested format messages; its getters never return null, because each falls
 * back on that format's default instance when the field is unset.
 */
package app.core;

/** The format of an AES-CTR-HMAC AEAD key: the formats of its AES-CTR part and its HMAC part. */
public final class KeyData2 extends GeneratedMessage2 implements MessageLiteOrBuilder {
    public static final KeyData2 DEFAULT_INSTANCE = new KeyData2();
    public CtrKeyFormat aesCtrKeyFormat;
    public KeyFormatMessage hmacKeyFormat;

    static {
        DEFAULT_INSTANCE.makeImmutable();
        defaultInstances.put(KeyData2.class, DEFAULT_INSTANCE);
    }

    public final CtrKeyFormat getAesCtrKeyFormat() {
        // An unset field reads as the default instance, so callers can chain getters without null
        // checks; the field itself stays null.
        return aesCtrKeyFormat == null ? CtrKeyFormat.defaultInstance : aesCtrKeyFormat;
    }

    public final KeyFormatMessage getHmacKeyFormat() {
        // Same fallback as the getter above, using the HMAC format's default instance.
        return hmacKeyFormat == null ? KeyFormatMessage.DEFAULT_INSTANCE : hmacKeyFormat;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Shifted down by one: 1 gives the byte 1, 3 the schema naming the two format fields in
        // order, 4 a new instance and 6 the default instance; 5 and any other number give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"aesCtrKeyFormat", "hmacKeyFormat"});
            case 3:
                return new KeyData2();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
