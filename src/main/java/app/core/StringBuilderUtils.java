package app.core;

/** Appends message parts to a builder. */
public final class StringBuilderUtils {

    public static StringBuilder appendParts(StringBuilder builder, String before, long value, String after) {
        return builder.append(before).append(value).append(after);
    }
}
