/*
 * Predicate that is true for exactly one character, compared with ==, so other cases of a letter
 * never match.
 */
package app.core;

/** Matches one given character, such as the separator a splitter cuts at. */
public final class CharSeparator extends CharPredicate {
    public final char match;

    public CharSeparator(char match) {
        this.match = match;
    }

    @Override
    public final boolean matches(char c) {
        return c == this.match;
    }
}
