/*
 * Plain concatenation helpers; a null becomes the text null, and the int is written in decimal.
 */
package app.core;

/** String concatenation helpers. */
public final class StringConcat {
    private StringConcat() {
    }

    public static String withSuffix(String value, String suffix) {
        return value + suffix;
    }

    public static String join(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }
}
