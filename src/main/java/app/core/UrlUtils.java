/*
 * Static-only helper. replaceText matches literal text, not a regex, so replaceText("a.b", ".",
 * "/") gives "a/b".
 */
package app.core;

/** Text helpers for paths and URLs. */
public final class UrlUtils {

    private UrlUtils() {
    }

    /** text with every occurrence of target replaced. */
    public static String replaceText(String text, String target, String replacement) {
        return text.replace(target, replacement);
    }
}
