/*
 * Implements memory access on top of sun.misc.Unsafe and libcore Memory. Raw address reads go
 * through Memory, and float and double values are stored through Unsafe as their int and long bit
 * patterns. Byte and boolean access on objects picks a big- or little-endian helper according to
 * MemoryAccessorSelector.IS_BIG_ENDIAN.
 */
package app.core;

import libcore.io.Memory;

import sun.misc.Unsafe;

/**
 * A {@link MemoryAccessor} implementation that utilizes sun.misc.Unsafe and libcore's Memory.
 */
public final class UnsafeMemoryAccessor extends UnsafeMemoryAccessor3 {

    public UnsafeMemoryAccessor(Unsafe unsafe) {
        super(unsafe);
    }

    @Override
    public final byte getByte(long address) {
        return Memory.peekByte(address);
    }

    @Override
    public final void putByte(Object target, long offset, byte value) {
        if (MemoryAccessorSelector.IS_BIG_ENDIAN) {
            MemoryAccessorSelector.putByteBigEndian(target, offset, value);
            return;
        }
        MemoryAccessorSelector.putByteLittleEndian(target, offset, value);
    }

    @Override
    public final double getDouble(Object target, long offset) {
        return Double.longBitsToDouble(unsafe.getLong(target, offset));
    }

    @Override
    public final float getFloat(Object target, long offset) {
        return Float.intBitsToFloat(unsafe.getInt(target, offset));
    }

    @Override
    public final void putDouble(Object target, long offset, double value) {
        // doubleToLongBits collapses every NaN to one canonical bit pattern, so distinct NaN
        // payloads are not kept.
        unsafe.putLong(target, offset, Double.doubleToLongBits(value));
    }

    @Override
    public final void putFloat(Object target, long offset, float value) {
        // floatToIntBits likewise stores every NaN with the same canonical bits.
        unsafe.putInt(target, offset, Float.floatToIntBits(value));
    }

    @Override
    public final boolean getBoolean(Object target, long offset) {
        if (MemoryAccessorSelector.IS_BIG_ENDIAN) {
            return MemoryAccessorSelector.getBooleanBigEndian(target, offset);
        }
        return MemoryAccessorSelector.getBooleanLittleEndian(target, offset);
    }

    @Override
    public final void putBoolean(Object target, long offset, boolean value) {
        if (MemoryAccessorSelector.IS_BIG_ENDIAN) {
            // true is written as byte 1 and false as byte 0.
            MemoryAccessorSelector.putByteBigEndian(target, offset, (byte) (value ? 1 : 0));
            return;
        }
        MemoryAccessorSelector.putByteLittleEndian(target, offset, (byte) (value ? 1 : 0));
    }

    @Override
    public final void copyMemoryToArray(long address, byte[] buffer, long bufferOffset, long size) {
        // Offset and size are narrowed to int, so values above Integer.MAX_VALUE wrap around.
        Memory.peekByteArray(address, buffer, (int) bufferOffset, (int) size);
    }
}
