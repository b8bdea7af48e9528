/*
 * Wraps a fixed int as a resource handle whose state is that int and whose release does nothing.
 */
package app.core;

public final class IntHolder implements ResourceHandle {
    public final int value;

    public IntHolder(int value) {
        this.value = value;
    }

    @Override
    public int getState() {
        return this.value;
    }

    @Override
    public final void release() {
    }
}
