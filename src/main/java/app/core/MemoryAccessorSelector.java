/*
 * Looks up sun.misc.Unsafe once, when the class initialises, and exposes field reads and writes
 * through an accessor built on it. Bytes and booleans are read and written through the aligned
 * 4-byte word that contains them, with separate big-endian and little-endian forms. IS_BIG_ENDIAN
 * tells callers which form matches the platform.
 */
package app.core;

import java.lang.reflect.Field;
import java.nio.ByteOrder;

import sun.misc.Unsafe;

/**
 * Direct field access for the message runtime through sun.misc.Unsafe, when the platform has it:
 * objects by field offset, and single bytes and booleans inside the 4-byte words Unsafe reads,
 * in the platform's byte order.
 */
public final class MemoryAccessorSelector {
    /**
     * This is null when theUnsafe cannot be read, and then accessor is null and
     * hasUnsafeArrayOperations is false. The static access methods dereference accessor, so
     * callers need that flag to be true first.
     */
    public static final Unsafe UNSAFE = findUnsafe();
    public static final UnsafeMemoryAccessor3 accessor = UNSAFE == null ? null : new UnsafeMemoryAccessor2(UNSAFE);
    public static final boolean hasUnsafeArrayOperations = accessor != null;
    public static final boolean IS_BIG_ENDIAN = ByteOrder.nativeOrder() == ByteOrder.BIG_ENDIAN;

    private MemoryAccessorSelector() {
    }

    private static Unsafe findUnsafe() {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return (Unsafe) field.get(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }

    public static Object getObject(Object target, long offset) {
        return accessor.getObject(target, offset);
    }

    public static byte getByteBigEndian(Object target, long offset) {
        // Reads the aligned word and shifts the wanted byte down. In big-endian order, byte 0 of a
        // word is the top byte, so offset 5 reads word 4 shifted by (~5 & 3) * 8 = 16.
        return (byte) ((accessor.getInt(target, offset & ~3) >>> (int) (((~offset) & 3) << 3)) & 0xFF);
    }

    public static byte getByteLittleEndian(Object target, long offset) {
        // In little-endian order, byte 0 is the low byte, so offset 5 reads word 4 shifted by (5 &
        // 3) * 8 = 8.
        return (byte) ((accessor.getInt(target, offset & ~3) >>> (int) ((offset & 3) << 3)) & 0xFF);
    }

    public static boolean getBooleanBigEndian(Object target, long offset) {
        return getByteBigEndian(target, offset) != 0;
    }

    public static boolean getBooleanLittleEndian(Object target, long offset) {
        return getByteLittleEndian(target, offset) != 0;
    }

    public static void putByteBigEndian(Object target, long offset, byte value) {
        long wordOffset = offset & ~3;
        int word = accessor.getInt(target, wordOffset);
        int shift = ((~(int) offset) & 3) << 3;
        // Clears the target byte in the word, ORs in the new value and writes the whole word back;
        // masking with 0xFF stops a negative byte from sign-extending over the other three bytes.
        accessor.putInt(target, wordOffset, (word & ~(0xFF << shift)) | ((0xFF & value) << shift));
    }

    public static void putByteLittleEndian(Object target, long offset, byte value) {
        long wordOffset = offset & ~3;
        int word = accessor.getInt(target, wordOffset);
        int shift = ((int) offset & 3) << 3;
        // Same read, mask and write as the big-endian form, with the shift counted up from the low
        // byte.
        accessor.putInt(target, wordOffset, (word & ~(0xFF << shift)) | ((0xFF & value) << shift));
    }
}
