/*
 * The schema passed in computes the size once, on the first request.
 */
package app.core;

/**
 * Base of protocol messages that remembers its serialized size once a schema computed it.
 */
public abstract class MessageImpl {
    /**
     * -1 means not yet computed; once set, later calls return the stored value without asking the
     * schema.
     */
    public int memoizedSerializedSize = -1;

    public int sizeOf(MessageSchema schema) {
        if (this.memoizedSerializedSize == -1) {
            this.memoizedSerializedSize = schema.getSerializedSize(this);
        }
        return this.memoizedSerializedSize;
    }
}
