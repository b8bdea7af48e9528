/*
 * Immutable key combining a required tag and primary Format, an optional secondary Format, and two
 * ints of which at least one must be zero. equals and hashCode cover all five fields consistently,
 * so instances can serve as hash map keys.
 */
package app.core;

public final class CompositeKey {
    public final String tag;
    public final Format primary;
    public final Format secondary;
    public final int index;
    public final int count;


    public CompositeKey(String tag, Format primary, Format secondary, int index, int count) {
        boolean valid = false;
        // Either the index or the count has to be zero.
        if (index == 0 || count == 0) {
            valid = true;
        }
        // Reached with false only when both are nonzero: index 2 with count 3 is rejected, while
        // index 0 with count 3 passes.
        Preconditions2.checkArgument(valid);

        Preconditions2.checkNotNull(tag);
        this.tag = tag;
        if (primary == null) {
            throw new NullPointerException();
        }
        this.primary = primary;
        // secondary may be null; equals treats two nulls as equal, and hashCode hashes null as 0.
        this.secondary = secondary;
        this.index = index;
        this.count = count;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CompositeKey ck = (CompositeKey) obj;
        return index == ck.index
                && count == ck.count
                && tag.equals(ck.tag)
                && primary.equals(ck.primary)
                && (secondary == null ? ck.secondary == null : secondary.equals(ck.secondary));
    }

    @Override
    public final int hashCode() {
        int result = 17;
        result = 31 * result + index;
        result = 31 * result + count;
        result = 31 * result + tag.hashCode();
        result = 31 * result + primary.hashCode();
        result = 31 * result + (secondary == null ? 0 : secondary.hashCode());
        return result;
    }
}
