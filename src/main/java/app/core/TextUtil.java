/*
 * Holds one static helper that joins strings into a caller's builder.
 */
package app.core;

/** String building helpers. */
public final class TextUtil {
    private TextUtil() {
    }

    /** Appends the parts in order and gives the builder's text. */
    public static String appendAll(StringBuilder builder, String... parts) {
        // The parts go after any text the builder already holds, and that text is part of the
        // result; a null part appends "null".
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
