package app.core;

/**
 * Holds a value with an int kind, and both references are fixed after construction.
 */
public final class TaggedValue2 {

    public final Object value;
    public final int kind;

    public TaggedValue2(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }
}
