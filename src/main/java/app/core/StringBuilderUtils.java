/*
 * Small static helpers that start a StringBuilder, append a before, value and after triple, or
 * append a number and closing text and return the result. The builder passed in is changed in
 * place.
 */
package app.core;

/** Appends message parts to a builder. */
public final class StringBuilderUtils {

    public static StringBuilder appendParts(StringBuilder builder, String before, long value, String after) {
        return builder.append(before).append(value).append(after);
    }

    /** A new builder starting with the text. */
    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    /** Appends the number and the closing text, and gives the whole message. */
    public static String finish(StringBuilder builder, int value, String end) {
        return builder.append(value).append(end).toString();
    }
}
