/*
 * Base class for strategies that turn two strings into one result. It offers three shared
 * instances and a static substring test.
 */
package app.core;

public abstract class StringMatcher {
    public static final StringMatcher STRATEGY_A = new SecondStringSelector();
    public static final StringMatcher STRATEGY_B = new FirstNonNullResolver();
    public static final StringMatcher STRATEGY_C = new CommaListMerger();

    public abstract String match(String str, String str2);

    /** Whether the text contains the part, ignoring case when asked. */
    public static boolean matches(String text, String part, boolean ignoreCase) {
        // Both sides are lowercased with Locale.ROOT, so the result does not depend on the device
        // locale; a null text or part throws.
        return ignoreCase ? text.toLowerCase(java.util.Locale.ROOT).contains(part.toLowerCase(java.util.Locale.ROOT)) : text.contains(part);
    }
}
