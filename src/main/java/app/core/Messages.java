/*
 * Stateless static helpers, each a single expression. Callers swap a few inline steps for one
 * call, and no method keeps anything between calls.
 */
package app.core;

import android.content.SharedPreferences;
import android.widget.TextView;

import java.util.List;

/** Small helpers the compiled code calls for string building, argument checks and arithmetic. */
public final class Messages {
    /**
     * Same result as createPattern: a fresh builder seeded with start. A null start throws
     * NullPointerException from the StringBuilder constructor.
     */
    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder createPattern(String start) {
        return new StringBuilder(start);
    }

    /**
     * Appends the five strings in order. A null a throws in the constructor, but a null b to e is
     * appended as the text "null".
     */
    public static StringBuilder concatBuilder(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    /**
     * String concatenation writes a null value as "null", so this never throws.
     */
    public static String concat(String prefix, Object value) {
        return prefix + value;
    }

    public static String concat(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    /** Appends the hidden string of the two byte arrays and returns the text. */
    public static String complete(byte[] data, byte[] key, StringBuilder builder) {
        return builder.append(StringDecoder.decode(data, key)).toString();
    }

    /** Appends the hidden string of the two byte arrays and shows the text in the view. */
    public static void appendToView(byte[] data, byte[] key, StringBuilder builder, TextView view) {
        view.setText(builder.append(StringDecoder.decode(data, key)).toString());
    }

    public static void removeKey(SharedPreferences.Editor editor, String key) {
        // apply rather than commit, so the call returns without waiting for the disk write.
        editor.remove(key).apply();
    }

    /** (a - b) * fraction + offset. */
    public static float interpolate(float a, float b, float fraction, float offset) {
        // Example: a 10, b 4, fraction 0.5, offset 1 gives 6 × 0.5 + 1 = 4.
        return (a - b) * fraction + offset;
    }

    /** The argument at index, after checking the operator got exactly count arguments. */
    public static Object checkArgsAndGet(Object operator, int count, List<?> args, int index) {
        // Example: count 2 with three arguments throws "op operation requires 2 parameters found
        // 3". The index itself is checked only by List.get.
        if (args.size() != count) {
            throw new IllegalArgumentException(operator + " operation requires " + count + " parameters found " + args.size());
        }
        return args.get(index);
    }

    public static Object requireArgs(Object operator, int count, List<?> args, int index) {
        // Identical to checkArgsAndGet; same check, same exception.
        return checkArgsAndGet(operator, count, args, index);
    }
}
