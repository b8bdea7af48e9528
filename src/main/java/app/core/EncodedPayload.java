/*
 * Immutable pair of an encoding and a byte array; the array reference is stored as given, not
 * copied.
 */
package app.core;

/** An event's payload bytes and the encoding they are in. */
public final class EncodedPayload {
    public final WireEncoding encoding;
    public final byte[] bytes;

    public EncodedPayload(WireEncoding encoding, byte[] bytes) {
        this.encoding = encoding;
        this.bytes = bytes;
    }
}
