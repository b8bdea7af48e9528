/*
 * Keeps an HMAC key's version, bytes and parameters in public fields; keyValue starts empty and
 * params starts as null. A static block builds, freezes and registers the default instance.
 * dynamicMethod numbers its requests the same way HeaderMessage does.
 */
package app.core;

/** Lite proto message of an HMAC key: its version, the key bytes and the HMAC parameters. */
public final class HmacKeyMessage extends GeneratedMessage2 implements MessageMarker {
    public static final HmacKeyMessage DEFAULT_INSTANCE;

    public int version;
    public ByteString3 keyValue = ByteString3.EMPTY;
    public ConfigMessage params;

    static {
        HmacKeyMessage instance = new HmacKeyMessage();
        DEFAULT_INSTANCE = instance;
        instance.makeImmutable();
        GeneratedMessage2.defaultInstances.put(HmacKeyMessage.class, instance);
    }

    /** The parameters (hash and tag size); the default when unset. */
    public ConfigMessage getParams() {
        // An unset params reads as the default instance, so callers never see null from this
        // getter.
        return params == null ? ConfigMessage.DEFAULT_INSTANCE : params;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Case 0 (request 1) yields the byte 1, case 2 a schema with an empty info string, case 3
        // a new instance, and case 5 the shared default. All other requests yield null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new HmacKeyMessage();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
