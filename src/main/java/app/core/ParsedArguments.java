/*
 * Holds two parallel arrays, entries and selectors, indexed by the same position, with size taken
 * from the entries length.
 */
package app.core;

public final class ParsedArguments {
    public final ParsedEntry[] entries;
    public final StreamSelector[] states;
    public final TrackTypeInfo handler;
    public final Object extra;
    public final int size;

    public ParsedArguments(ParsedEntry[] entries, StreamSelector[] states, TrackTypeInfo handler, Object extra) {
        this.entries = entries;
        // Only states is cloned, so later writes to the caller's selector array don't reach this
        // object, while entries stays shared.
        this.states = (StreamSelector[]) states.clone();
        this.handler = handler;
        this.extra = extra;
        this.size = entries.length;
    }

    /**
     * Compares one position of both objects; i must be in range for both arrays, or an
     * ArrayIndexOutOfBoundsException follows.
     */
    public final boolean equalsAt(ParsedArguments other, int i) {
        if (other == null) {
            return false;
        }
        return ArrayUtils3.equalsNullSafe(this.entries[i], other.entries[i]) && ArrayUtils3.equalsNullSafe(this.states[i], other.states[i]);
    }

    public final boolean hasEntry(int i) {
        return this.entries[i] != null;
    }
}
