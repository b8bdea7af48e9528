package app.core;

/**
 * Immutable triple of a value, a ResultCallback15 and a name, held as one unit.
 */
public final class TaggedValue {
    public final Object value;
    public final ResultCallback15 source;
    public final String name;

    public TaggedValue(Object value, ResultCallback15 source, String name) {
        this.value = value;
        this.source = source;
        this.name = name;
    }
}
