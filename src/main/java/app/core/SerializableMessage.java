/*
 * Lets callers size a message, serialize it and get its default instance without knowing its
 * class.
 */
package app.core;

/**
 * A protocol message held lazily: its serialized size and its type's default instance.
 */
public interface SerializableMessage {
    int serializedSize();

    SerializableMessage defaultInstance();

    /** The message's bytes. */
    ByteString4 toByteString();
}
