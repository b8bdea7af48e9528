/*
 * Two identical factories, create and of, each return a new StringBuilder holding the start text.
 */
package app.core;

/** Starts string builders with a first piece of text (the decompiled code's message builders). */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder create(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder of(String start) {
        return new StringBuilder(start);
    }
}
