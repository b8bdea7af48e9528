/*
 * Shared UrlCombiner whose combine ignores both arguments and always returns null.
 */
package app.core;

public final class NullUrlEncoder implements UrlCombiner {
    public static final NullUrlEncoder INSTANCE = new NullUrlEncoder();

    @Override
    public final String combine(String first, String second) {
        return null;
    }
}
