/*
 * Shared no-op handle: stop does nothing, getParent returns null and childCancelled always answers
 * false.
 */
package app.core;

/**
 * Handle without a parent whose stop does nothing.
 */

public final class NonDisposableHandle implements Stoppable, ChildHandle {
    public static final NonDisposableHandle INSTANCE = new NonDisposableHandle();

    @Override public boolean childCancelled(Throwable cause) { return false; }

    @Override public void stop() {}

    @Override public Job getParent() { return null; }

    @Override
    public String toString() {
        return "NonDisposableHandle";
    }
}
