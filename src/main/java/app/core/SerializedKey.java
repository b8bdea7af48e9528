/*
 * A generated-style message with keyFormat and keyData fields, both starting with empty values.
 * The static block builds one DEFAULT_INSTANCE, freezes it and registers it in
 * GeneratedMessage2.defaultInstances. dynamicMethod then answers the generated-message machinery
 * by operation number.
 */
package app.core;

/** Protobuf message of a serialized key: the key's format and its key data. */
public final class SerializedKey extends GeneratedMessage2 implements MessageMarker {
    /** The key's format name. */
    public static final class Format {
        public String value = "";

        public String getValue() {
            return value;
        }
    }

    /** The key's material. */
    public static final class Data {
        public ByteString3 value = ByteString3.EMPTY;
    }

    public static final SerializedKey DEFAULT_INSTANCE;
    public Format keyFormat = new Format();
    public Data keyData = new Data();

    static {
        SerializedKey instance = new SerializedKey();
        DEFAULT_INSTANCE = instance;
        // The default is made immutable before it is registered, so it is already frozen when
        // others can find it.
        instance.makeImmutable();
        GeneratedMessage2.defaultInstances.put(SerializedKey.class, instance);
    }

    public final Data getKeyData() {
        return keyData;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Operations are numbered from 1. Operation 1 returns the byte 1, 3 returns the schema
        // info, 4 a new message and 6 the default instance. Any other operation, 5 included,
        // returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new SerializedKey();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
