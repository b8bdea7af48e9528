/*
 * Mutable int bit set with a check against a mask. For example, flags 6 pass mask 4 but fail mask
 * 5.
 */
package app.core;

public class FlagBits {
    public int flags;

    public final boolean hasAllFlags(int i) {
        return (i & this.flags) == i;
    }

    public final boolean isDeferred() {
        return hasAllFlags(4);
    }

    public final boolean isSignBitSet() {
        return hasAllFlags(Integer.MIN_VALUE);
    }
}
