/*
 * Signals that a buffer's capacity is below the required one; for example, capacities 10 and 16
 * give the message "Buffer too small (10 < 16)".
 */
package app.core;

public final class BufferTooSmallException extends IllegalStateException {
    public BufferTooSmallException(int currentCapacity, int requiredCapacity) {
        super("Buffer too small (" + currentCapacity + " < " + requiredCapacity + ")");
    }
}
