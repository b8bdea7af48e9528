package app.core;

/**
 * A pair of {@code SeekPoints}.
 */
public final class DualKeyPair {

    public final SeekPoint first;
    public final SeekPoint second;

    /**
     * @param first The first {@link SeekPoint}.
     * @param second The second {@link SeekPoint}, which may equal the first.
     */
    public DualKeyPair(SeekPoint first, SeekPoint second) {
        // second may be the same point as first. toString then prints it once.
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        DualKeyPair other = (DualKeyPair) obj;
        // Equal only when both points are equal. Null points would throw NullPointerException
        // here.
        return first.equals(other.first) && second.equals(other.second);
    }

    @Override
    public final int hashCode() {
        // Standard 31-based combination, consistent with equals over both fields.
        int result = first.hashCode();
        result = 31 * result + second.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // Prints "[p]" when both points are equal, and "[p, q]" otherwise.
        return StringUtil.concat(
                "[",
                first.toString(),
                first.equals(second) ? "" : ", ".concat(second.toString()),
                "]");
    }
}
