/*
 * A message holding a version, a nested Params message and public key bytes, where Params carries
 * three int ids. Both classes make a default instance immutable and register it in the shared map
 * when they load, and both answer numbered requests through dynamicMethod. PARSER is the very same
 * object as the default instance.
 */
package app.core;

/** An HPKE public key: its version, its parameters (KEM, KDF and AEAD ids) and the public key bytes. */
public final class KeyDerivation extends GeneratedMessage2 implements MessageLiteOrBuilder {
    public static final KeyDerivation DEFAULT_INSTANCE = new KeyDerivation();
    /** What parseFrom is given to parse a key of this class: its default instance. */
    public static final KeyDerivation PARSER = DEFAULT_INSTANCE;
    public int version;
    public Params params;
    /**
     * Empty by default rather than null.
     */
    public ByteString3 publicKey = ByteString3.EMPTY;

    static {
        DEFAULT_INSTANCE.makeImmutable();
        defaultInstances.put(KeyDerivation.class, DEFAULT_INSTANCE);
    }

    public final Params getParams() {
        // Unset params read as the default Params, whose three ids are all 0.
        return params == null ? Params.DEFAULT_INSTANCE : params;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Shifted down by one: 1 gives the byte 1, 3 the schema naming version, params and
        // publicKey, 4 a new instance, 5 a new DefaultMessage5 and 6 the default instance; any
        // other number gives null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"version", "params", "publicKey"});
            case 3:
                return new KeyDerivation();
            case 4:
                return new DefaultMessage5();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    /** The HPKE parameters: the numbers of the KEM, the KDF and the AEAD. */
    public static final class Params extends GeneratedMessage2 implements MessageLiteOrBuilder {
        public static final Params DEFAULT_INSTANCE = new Params();
        public int kem;
        public int kdf;
        public int aead;

        static {
            DEFAULT_INSTANCE.makeImmutable();
            defaultInstances.put(Params.class, DEFAULT_INSTANCE);
        }

        @Override
        public final Object dynamicMethod(int method, Object arg0, Object arg1) {
            // Numbered like the outer class, except that 5 gives null; the schema names kem, kdf
            // and aead in that order.
            switch (method - 1) {
                case 0:
                    return (byte) 1;
                case 2:
                    return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"kem", "kdf", "aead"});
                case 3:
                    return new Params();
                case 5:
                    return DEFAULT_INSTANCE;
                default:
                    return null;
            }
        }
    }
}
