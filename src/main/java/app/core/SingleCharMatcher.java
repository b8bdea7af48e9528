/*
 * Matches exactly one char by equality, and prints itself as CharMatcher.is with that char written
 * as a Java unicode escape.
 */
package app.core;

public final class SingleCharMatcher extends CharPredicate2 {
    public final char match;

    @Override
    public final String toString() {
        int value = this.match;
        char[] cs = {'\\', 'u', '\0', '\0', '\0', '\0'};
        // hex digits of the char, lowest nibble written last
        for (int i = 0; i < 4; i++) {
            cs[5 - i] = "0123456789ABCDEF".charAt(value & 0xf);
            value >>= 4;
        }
        String s = String.copyValueOf(cs);
        int length = String.valueOf(s).length();
        // The extra 18 covers the sixteen characters before the escape and the two after it.
        return TextUtil.appendAll(new StringBuilder(length + 18), "CharMatcher.is('", s, "')");
    }

    public SingleCharMatcher(char c) {
        this.match = c;
    }

    @Override
    public final boolean matches(char c) {
        return c == match;
    }
}
