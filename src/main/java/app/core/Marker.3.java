package app.core;

/**
 * Declares no members; only the type itself matters to implementers.
 */
public interface Marker {
}
