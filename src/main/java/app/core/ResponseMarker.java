package app.core;

/**
 * Declares an empty marker interface with no methods.
 */
public interface ResponseMarker {
}
