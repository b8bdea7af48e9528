/*
 * Immutable composite key that combines a target object with an index, a sub-index, a timestamp
 * and an extra integer, for use in hash-based maps. Equality and hashing cover all five fields. -1
 * in index, subIndex or extra is the "not given" value that the shorter constructors fill in. The
 * copy constructor takes every field from another key.
 */
package app.core;

public class CacheKey {
    public final Object target;
    public final int index;
    public final int subIndex;
    public final long timestamp;
    public final int extra;

    public CacheKey(Object target, int index, int subIndex, long timestamp) {
        this.target = target;
        this.index = index;
        this.subIndex = subIndex;
        this.timestamp = timestamp;
        this.extra = -1;
    }

    /**
     * True unless index holds the -1 sentinel, which both constructors without an index parameter
     * set.
     */
    public final boolean hasIndex() {
        return index != -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof CacheKey)) {
            return false;
        }

        final CacheKey other = (CacheKey) o;

        // target is dereferenced directly, so a key with a null target throws NullPointerException
        // here and in hashCode.
        return target.equals(other.target)
                && index == other.index
                && subIndex == other.subIndex
                && timestamp == other.timestamp
                && extra == other.extra;
    }

    @Override
    public final int hashCode() {
        int result = 17;
        result = 31 * result + target.hashCode();
        result = 31 * result + index;
        result = 31 * result + subIndex;
        // The cast keeps only the low 32 bits of the timestamp, so 1L and 4294967297L add the same
        // amount to the hash, although equals still tells them apart.
        result = 31 * result + (int) timestamp;
        result = 31 * result + extra;
        return result;
    }

    public CacheKey(Object target, long timestamp) {
        this.target = target;
        this.index = -1;
        this.subIndex = -1;
        this.timestamp = timestamp;
        this.extra = -1;
    }

    public CacheKey(Object target, int index, int subIndex, long timestamp, int extra) {
        this.target = target;
        this.index = index;
        this.subIndex = subIndex;
        this.timestamp = timestamp;
        this.extra = extra;
    }

    public CacheKey(Object target, long timestamp, int extra) {
        this.target = target;
        this.index = -1;
        this.subIndex = -1;
        this.timestamp = timestamp;
        this.extra = extra;
    }

    public CacheKey(CacheKey key) {
        this.target = key.target;
        this.index = key.index;
        this.subIndex = key.subIndex;
        this.timestamp = key.timestamp;
        this.extra = key.extra;
    }
}
