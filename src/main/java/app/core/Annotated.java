/*
 * Immutable value holding an annotations holder, a list of entries and an optional primary key id,
 * with value-based equality and a readable string form. All three fields count in equals, but
 * hashCode uses only the first two.
 */
package app.core;

import java.util.Arrays;
import java.util.List;

import javax.annotation.Nullable;

public final class Annotated {
    public final UnmodifiableMapHolder2 annotations;
    public final List entries;
    @Nullable
    public final Integer primaryKeyId;

    public Annotated(UnmodifiableMapHolder2 annotations, List entries, Integer primaryKeyId) {
        this.annotations  = annotations;
        this.entries = entries;
        this.primaryKeyId = primaryKeyId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Annotated)) {
            return false;
        }
        Annotated other = (Annotated) obj;
        if (!this.annotations.equals(other.annotations) || !this.entries.equals(other.entries)) {
            return false;
        }
        Integer num = this.primaryKeyId;
        Integer num2 = other.primaryKeyId;
        // Both null counts as equal; otherwise Integer.equals compares the values, because == on
        // two boxed Integers compares references.
        return num == num2 || (num != null && num.equals(num2));
    }

    @Override
    public final int hashCode() {
        // Leaving primaryKeyId out still gives equal objects equal hashes; objects that differ
        // only in that id simply share a hash.
        return Arrays.hashCode(new Object[] { this.annotations, this.entries });
    }

    @Override
    public final String toString() {
        return String.format("(annotations=%s, entries=%s, primaryKeyId=%s)", new Object[] { this.annotations, this.entries, this.primaryKeyId });
    }
}
