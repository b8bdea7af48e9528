/*
 * Adds to the inherited null checks one helper that builds a message from text followed by a
 * value's string form.
 */
package app.core;

/** Kotlin's null checks under the name the coroutine helpers use; the checks are Preconditions3's. */
public final class NullChecks extends Preconditions3 {

    public static StringBuilder concatMessage(String text, Object value) {
        return new StringBuilder(text).append(value);
    }
}
