/*
 * Wraps an encoding name as a value type: two instances are equal when their names are equal, and
 * their hash codes then match too.
 */
package app.core;

/** A payload encoding, known by name ("proto", "json"); equal names are the same encoding. */
public final class WireEncoding {
    public final String name;

    public WireEncoding(String name) {
        // A null name is refused at construction, so equals, hashCode and toString never meet a
        // null name.
        if (name == null) {
            throw new NullPointerException("name is null");
        }
        this.name = name;
    }

    @Override
    public final boolean equals(Object o) {
        // Equality depends only on the name, so new WireEncoding("proto") equals any other
        // instance built with "proto".
        return o instanceof WireEncoding && this.name.equals(((WireEncoding) o).name);
    }

    @Override
    public final int hashCode() {
        // Equal names give equal hashes, as equals requires.
        return this.name.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        // For example, the name proto prints as Encoding{name="proto"}.
        return "Encoding{name=\"" + this.name + "\"}";
    }
}
