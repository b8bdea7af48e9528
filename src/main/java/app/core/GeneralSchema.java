/*
 * Factory for the schema of ordinary messages; it returns a MessageSetSchema built from the
 * message info.
 */
package app.core;

/**
 * The schema of an ordinary (non message-set) message. This runtime does not map a message's fields to its
 * Java fields from the schema info, so every field is kept, read and written as the message's unknown fields,
 * the way MessageSetSchema keeps items: the bytes round-trip unchanged, while the typed fields keep their
 * defaults. The instantiator, list and map schemas the full protobuf runtime uses are taken but not needed.
 */
public final class GeneralSchema {
    private GeneralSchema() {
    }

    /**
     * instantiatorSchema, listFieldSchema and mapFieldSchema are never read, so any value,
     * including null, works. info must be non-null.
     */
    public static <T> MessageSchema<T> create(MessageInfo info, Object instantiatorSchema, Object listFieldSchema,
            UnknownFieldSchema unknownFieldSchema, Schema extensionSchema, Object mapFieldSchema) {
        return new MessageSetSchema<>(unknownFieldSchema, extensionSchema, info.getSchema());
    }
}
