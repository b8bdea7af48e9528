/*
 * A lite message with a version and a nested Params: dynamicMethod returns byte 1, schema info
 * naming both fields, a fresh mutable instance or the shared default, depending on the code, and a
 * static block freezes and registers that default.
 */
package app.core;

/** An AES-EAX key: its version, its IV size and its key bytes. */
public final class AesEaxKeyProto extends GeneratedMessage2 {
    public static final AesEaxKeyProto DEFAULT_INSTANCE = new AesEaxKeyProto();
    public int version;
    /**
     * Starts as an empty Params, so getParams is never null unless the field is reassigned.
     */
    public Params params = new Params();

    public Params getParams() {
        return params;
    }

    /** The key's IV size (flags) and key bytes. */
    public static final class Params {
        public int flags;
        public ByteString3 keyValue = ByteString3.EMPTY;

        /** The size of the key in bytes. */
        public int getValue() {
            // An unset key reports 0, because keyValue starts as EMPTY.
            return keyValue.size();
        }
    }

    @Override
    public Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"version", "params"});
            case 4:
                return new AesEaxKeyProto();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        // Depends on DEFAULT_INSTANCE already being assigned; the static initializers run in
        // textual order, and the default is frozen before it is put in the shared map.
        DEFAULT_INSTANCE.makeImmutable();
        GeneratedMessage2.defaultInstanceMap.put(AesEaxKeyProto.class, DEFAULT_INSTANCE);
    }
}
