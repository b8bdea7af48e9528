/*
 * Keeps one zero-length byte array reachable under three names; all three fields refer to that
 * same array object.
 */
package app.core;

/** Shared constants of the protobuf runtime. */
public final class ProtoInternal {
    public static final byte[] EMPTY_BYTE_ARRAY = new byte[0];
    public static final byte[] EMPTY_BYTES = EMPTY_BYTE_ARRAY;
    public static final byte[] SHARED_BYTES = EMPTY_BYTE_ARRAY;

    private ProtoInternal() {
    }
}
