/*
 * Low-level memory access. UNSAFE is looked up once when the class loads, and the two offsets are
 * derived from it; each offset is -1 when it cannot be found. Every accessor calls UNSAFE
 * directly, so callers check that it is non-null first.
 */
package app.core;

import java.lang.reflect.Field;
import java.nio.Buffer;
import java.nio.ByteBuffer;

import sun.misc.Unsafe;

/** Direct memory and field access of the protobuf runtime, through sun.misc.Unsafe. */
public final class UnsafeUtil {
    /**
     * Declared first because the offset initializers below read it, and static fields initialize
     * in textual order.
     */
    public static final Unsafe UNSAFE = findUnsafe();
    public static final long BYTE_ARRAY_BASE_OFFSET = UNSAFE == null ? -1 : UNSAFE.arrayBaseOffset(byte[].class);
    public static final long BUFFER_ADDRESS_OFFSET = bufferAddressOffset();

    private UnsafeUtil() {
    }

    /**
     * Any Throwable becomes null, so a missing Unsafe never fails class initialization.
     */
    public static Unsafe findUnsafe() {
        try {
            return UnsafeAccessor.getUnsafe();
        } catch (Throwable e) {
            return null;
        }
    }

    public static long bufferAddressOffset() {
        try {
            Field address = Buffer.class.getDeclaredField("address");
            return UNSAFE == null ? -1 : UNSAFE.objectFieldOffset(address);
        } catch (Throwable e) {
            return -1;
        }
    }

    public static byte getByte(long address) {
        return UNSAFE.getByte(address);
    }

    /** Writes a byte at an index of the array. */
    public static void putByte(byte[] target, long index, byte value) {
        // The element offset is the array base offset plus the index; for example, base 16 and
        // index 3 give offset 19.
        UNSAFE.putByte(target, BYTE_ARRAY_BASE_OFFSET + index, value);
    }

    public static Object getObject(Object target, long offset) {
        return UNSAFE.getObject(target, offset);
    }

    public static void putObject(Object target, long offset, Object value) {
        UNSAFE.putObject(target, offset, value);
    }

    /** Copies length bytes from a memory address into the array from targetIndex. */
    public static void copyMemory(long srcAddress, byte[] target, long targetIndex, long length) {
        // A null source object makes srcAddress an absolute address, while the target is addressed
        // as array base offset plus targetIndex.
        UNSAFE.copyMemory(null, srcAddress, target, BYTE_ARRAY_BASE_OFFSET + targetIndex, length);
    }

    /** The memory address of a direct buffer's first byte. */
    public static long addressOf(ByteBuffer buffer) {
        // Reads the long at BUFFER_ADDRESS_OFFSET, so that offset must be valid and not -1.
        return UNSAFE.getLong(buffer, BUFFER_ADDRESS_OFFSET);
    }
}
