package app.core;

import libcore.io.Memory;

import sun.misc.Unsafe;

/**
 * A {@link MemoryAccessor} implementation that utilizes sun.misc.Unsafe and libcore's Memory.
 */
public final class UnsafeMemoryAccessor extends MemoryAccessor {

    public UnsafeMemoryAccessor(Unsafe unsafe) {
        super(unsafe);
    }

    @Override
    public final byte getByte(long address) {
        return Memory.peekByte(address);
    }

    @Override
    public final void putByte(Object target, long offset, byte value) {
        if (Platform.useNativeAccess) {
            Platform.putByteNative(target, offset, value);
            return;
        }
        Platform.putByteSafe(target, offset, value);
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
        unsafe.putLong(target, offset, Double.doubleToLongBits(value));
    }

    @Override
    public final void putFloat(Object target, long offset, float value) {
        unsafe.putInt(target, offset, Float.floatToIntBits(value));
    }

    @Override
    public final boolean getBoolean(Object target, long offset) {
        if (Platform.useNativeAccess) {
            return Platform.getBooleanNative(target, offset);
        }
        return Platform.getBooleanSafe(target, offset);
    }

    @Override
    public final void putBoolean(Object target, long offset, boolean value) {
        if (Platform.useNativeAccess) {
            Platform.putByteNative(target, offset, (byte) (value ? 1 : 0));
            return;
        }
        Platform.putByteSafe(target, offset, (byte) (value ? 1 : 0));
    }

    @Override
    public final void copyMemoryToArray(long address, byte[] buffer, long bufferOffset, long size) {
        Memory.peekByteArray(address, buffer, (int) bufferOffset, (int) size);
    }
}
