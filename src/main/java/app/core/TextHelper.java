/*
 * A single static helper that swaps a string's ending.
 */
package app.core;

/** Text helpers. */
public final class TextHelper {

    private TextHelper() {
    }

    /** The text with the suffix, when it ends with it, replaced by the replacement. */
    public static String replaceSuffix(String text, String suffix, String replacement) {
        // Only one trailing occurrence is replaced. An empty suffix always matches, so the
        // replacement is appended. Example: ("a.txt", ".txt", ".md") gives "a.md".
        return text.endsWith(suffix) ? text.substring(0, text.length() - suffix.length()) + replacement : text;
    }
}
