/*
 * Value key made of a slot number and an enabled flag. Two keys are equal when both fields match.
 */
package app.core;

public final class CacheKey4 {
    public final int slot;
    public final boolean enabled;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj != null && CacheKey4.class == obj.getClass()) {
            CacheKey4 other = (CacheKey4) obj;
            return slot == other.slot && enabled == other.enabled;
        }

        return false;
    }

    public CacheKey4(int slot, boolean enabled) {
        this.slot = slot;
        this.enabled = enabled;
    }

    @Override
    public final int hashCode() {
        // For example, slot 2 with enabled true hashes to 31*2+1 = 63.
        return (31 * slot) + (enabled ? 1 : 0);
    }
}
