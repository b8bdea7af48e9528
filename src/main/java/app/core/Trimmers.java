/*
 * Holds the NONE matcher; the private constructor keeps the class from being instantiated.
 */
package app.core;

/** The character matchers a splitter trims its pieces with. */
public final class Trimmers {
    /** Matches no character: nothing is trimmed. */
    public static final CharPredicate NONE = new NoneCharMatcher() {
        @Override
        public boolean matches(char value) {
            return false;
        }
    };

    private Trimmers() {
    }
}
