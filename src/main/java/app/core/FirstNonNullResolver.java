/*
 * Resolves a conflict by preferring the local value and falling back to the remote one only when
 * local is null.
 */
package app.core;

public final class FirstNonNullResolver extends StringMatcher {
    // Return first non-null value
    @Override
    public String match(String local, String staleRemote) {
        return local != null ? local : staleRemote;
    }
}
