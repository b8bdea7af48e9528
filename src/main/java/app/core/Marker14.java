package app.core;

/**
 * Marks a holder of a delegate.
 */
public interface Marker14 {
}
