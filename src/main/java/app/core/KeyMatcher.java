/*
 * Predicate on string keys that reports whether a given key is recognized.
 */
package app.core;

public interface KeyMatcher {
    boolean isKnownKey(String str);
}
