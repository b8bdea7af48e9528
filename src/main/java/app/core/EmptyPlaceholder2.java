/*
 * Final implementation of the Marker interface that adds no members of its own.
 */
package app.core;

public final class EmptyPlaceholder2 implements Marker {
}
