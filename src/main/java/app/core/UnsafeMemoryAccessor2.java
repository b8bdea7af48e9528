/*
 * Supplies typed field and array access over sun.misc.Unsafe, routing single-byte reads and writes
 * through the MemoryAccessorSelector helpers chosen by its IS_BIG_ENDIAN flag. Floating-point
 * values are not handled directly. They are converted to their raw bit patterns and passed through
 * the int and long accessors inherited from the base class, so float and double access is only as
 * correct as those accessors.
 */
package app.core;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor2 extends UnsafeMemoryAccessor3 {
    // Single-byte access goes through the helper that matches the platform's byte order.
    @Override
    public final boolean getBoolean(Object target, long offset) {
        if (MemoryAccessorSelector.IS_BIG_ENDIAN) {
            return MemoryAccessorSelector.getBooleanBigEndian(target, offset);
        }
        return MemoryAccessorSelector.getBooleanLittleEndian(target, offset);
    }

    @Override
    public final void putBoolean(Object target, long offset, boolean value) {
        // Booleans are stored as a single byte, 1 for true and 0 for false, through the same
        // byte-order helpers that putByte uses.
        byte b = value ? (byte) 1 : (byte) 0;
        if (MemoryAccessorSelector.IS_BIG_ENDIAN) {
            MemoryAccessorSelector.putByteBigEndian(target, offset, b);
        } else {
            MemoryAccessorSelector.putByteLittleEndian(target, offset, b);
        }
    }

    @Override
    public final float getFloat(Object target, long offset) {
        // Reinterprets the stored bits rather than converting the number, so an int of 0x3F800000
        // reads back as 1.0f.
        return Float.intBitsToFloat(getInt(target, offset));
    }

    @Override
    public final double getDouble(Object target, long offset) {
        return Double.longBitsToDouble(getLong(target, offset));
    }

    @Override
    public final void putByte(Object target, long offset, byte value) {
        if (MemoryAccessorSelector.IS_BIG_ENDIAN) {
            MemoryAccessorSelector.putByteBigEndian(target, offset, value);
        } else {
            MemoryAccessorSelector.putByteLittleEndian(target, offset, value);
        }
    }

    @Override
    public final void putFloat(Object target, long offset, float value) {
        putInt(target, offset, Float.floatToIntBits(value));
    }

    @Override
    public final void putDouble(Object target, long offset, double value) {
        // doubleToLongBits collapses every NaN to one canonical pattern, so NaN payloads are not
        // preserved on write.
        putLong(target, offset, Double.doubleToLongBits(value));
    }

    public UnsafeMemoryAccessor2(Unsafe unsafe) {
        super(unsafe);
    }
}
