/*
 * Holds a key type name next to the bytes taken from a ByteString3 by toByteArray; both fields are
 * final and public.
 */
package app.core;

/** A key made from its serialized form: the key format's type name and the key bytes. */
public final class PrimitiveKey {
    public final String format;
    public final byte[] keyBytes;

    public PrimitiveKey(String format, ByteString3 keyData) {
        this.format = format;
        this.keyBytes = keyData.toByteArray();
    }
}
