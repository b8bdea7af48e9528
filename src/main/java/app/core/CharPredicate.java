package app.core;

public abstract class CharPredicate implements ObjectFilter {

    /**
     * Delegates to {@link #matches(char)}.
     */
    @Override
    @Deprecated
    public final boolean matches(Object value) {
        // A null argument throws on unboxing, and a non-Character throws on the cast; neither
        // returns false.
        return matches(((Character) value).charValue());
    }

    /**
     * Returns {@code true} if {@code value} satisfies the semantics
     * of this predicate.
     *
     * @param value the primitive input argument
     */
    public abstract boolean matches(char value);
}
