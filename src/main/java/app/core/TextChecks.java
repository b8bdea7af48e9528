/*
 * Holds one static text predicate that scans the characters one by one.
 */
package app.core;

/** Checks on text. */
public final class TextChecks {
    private TextChecks() {
    }

    /** True when the text is empty or only white space. */
    public static boolean isBlank(CharSequence text) {
        // Stops at the first character that is not white space; an empty text never enters the
        // loop and counts as blank, while a null text throws.
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
