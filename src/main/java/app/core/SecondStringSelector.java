/*
 * Returns its second argument unchanged and ignores the first.
 */
package app.core;

public final class SecondStringSelector extends StringMatcher {
    @Override // app.core.StringMatcher
    public final String match(String str, String str2) {
        return str2;
    }
}
