/*
 * Single shared AdMarker instance with no fields or methods of its own.
 */
package app.core;

public final class NoopHolder implements AdMarker {
    public static final NoopHolder INSTANCE = new NoopHolder();
}
