/*
 * Wraps a sun.misc.Unsafe instance. Subclasses must supply the float, double, boolean and
 * byte-field accessors. Access to int, long and object fields, field offsets and array layout
 * queries are final and forward straight to the wrapped Unsafe. getByte and copyMemoryToArray work
 * on raw addresses rather than object fields.
 */
package app.core;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

public abstract class UnsafeMemoryAccessor3 {

    public final Unsafe unsafe;

    public UnsafeMemoryAccessor3(Unsafe unsafe) {
    this.unsafe = unsafe;
  }

    public abstract double getDouble(Object target, long offset);

    public abstract boolean getBoolean(Object target, long offset);

    public abstract float getFloat(Object target, long offset);

    public abstract void putByte(Object target, long offset, byte value);

    public abstract void putFloat(Object target, long offset, float value);

    public abstract void putBoolean(Object target, long offset, boolean value);

    public abstract void putDouble(Object target, long offset, double value);

    /** Reads the byte at a raw address. */
    public byte getByte(long address) {
        // Reads from a raw memory address with no bounds check, so the address must point at
        // readable memory.
        return unsafe.getByte(address);
    }

    /** Copies size bytes from a raw address into buffer, starting at bufferOffset. */
    public void copyMemoryToArray(long address, byte[] buffer, long bufferOffset, long size) {
        for (long i = 0; i < size; i++) {
            // One byte is copied per step; the destination index bufferOffset + i is cast to int,
            // so ordinary array bounds checks apply on the array side.
            buffer[(int) (bufferOffset + i)] = unsafe.getByte(address + i);
        }
    }

    public final int getInt(Object target, long offset) {
        return unsafe.getInt(target, offset);
    }

    public final long getLong(Object target, long offset) {
        return unsafe.getLong(target, offset);
    }

    /**
     * The returned offset is the value that the target/offset getters and putters here expect for
     * that field.
     */
    public final long objectFieldOffset(Field field) {
        return unsafe.objectFieldOffset(field);
    }

    public final Object getObject(Object target, long offset) {
        return unsafe.getObject(target, offset);
    }

    public final void putInt(Object target, long offset, int value) {
        unsafe.putInt(target, offset, value);
    }

    /**
     * Together with arrayIndexScale this locates elements: element i of an array sits at
     * arrayBaseOffset + i * arrayIndexScale.
     */
    public final int arrayBaseOffset(Class<?> clazz) {
        return unsafe.arrayBaseOffset(clazz);
    }

    public final void putLong(Object target, long offset, long value) {
        unsafe.putLong(target, offset, value);
    }

    public final int arrayIndexScale(Class<?> clazz) {
        return unsafe.arrayIndexScale(clazz);
    }

    public final void putObject(Object target, long offset, Object value) {
        unsafe.putObject(target, offset, value);
    }
}
