/*
 * Marker interface adding a type parameter to NativeMarker, with no members.
 */
package app.core;

public interface TypedHandle<T> extends NativeMarker {}
