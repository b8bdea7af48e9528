/*
 * Holds final mode, count and enabled values; the constructor takes them in the order mode,
 * enabled, count.
 */
package app.core;

public final class Slot2 {

    public final int mode;

    public final int count;

    public final boolean enabled;

    public Slot2(int mode, boolean enabled, int count) {
        this.mode = mode;
        this.count = count;
        this.enabled = enabled;
    }
}
