/*
 * Pairs a name with a Long value. Two pairs are equal when their names match and their values are
 * equal or both null, and hashCode combines the same two parts.
 */
package app.core;

public class StringLongPair {

    public String name;
    public Long timestamp;

    public StringLongPair(String name, long newValue) {
        this.name = name;
        this.timestamp = newValue;
    }

    public StringLongPair(String name, boolean flag) {
        // A boolean is stored as 1 for true and 0 for false.
        long newValue = flag ? 1L : 0L;
        this.name = name;
        this.timestamp = newValue;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof StringLongPair)) return false;
        StringLongPair stringLongPair = (StringLongPair) obj;
        if (!this.name.equals(stringLongPair.name)) return false;
        Long l = this.timestamp;
        Long l2 = stringLongPair.timestamp;
        return l != null ? l.equals(l2) : l2 == null;
    }

    @Override
    public int hashCode() {
        // The hash is name.hashCode() times 31 plus the value's hash, and a null timestamp adds 0.
        int result = this.name.hashCode() * 31;
        Long l = this.timestamp;
        return result + (l != null ? l.hashCode() : 0);
    }
}
