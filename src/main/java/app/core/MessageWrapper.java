/*
 * Wraps one MessagingClientEvent and serialises the wrapper into a byte array through the shared
 * serializer in Serializers.INSTANCE. When that serializer is null, toByteArray throws a
 * NullPointerException instead of returning bytes.
 */
package app.core;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class MessageWrapper {
    public final MessagingClientEvent message;

    public MessageWrapper(MessagingClientEvent message) {
        this.message = message;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public byte[] toByteArray() {
        MessageSerializer serializer = Serializers.INSTANCE;
        if (serializer != null) {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            try {
                serializer.write(this, byteArrayOutputStream);
            } catch (IOException e) {
                // Writing to an in-memory stream is not expected to fail.
            }
            return byteArrayOutputStream.toByteArray();
        }
        throw null;
    }

    /**
     * Builder only holds a message field and does not create a wrapper itself.
     */
    public static final class Builder {
        public MessagingClientEvent message = null;
    }
}
