package app.core;

/**
 * An unchecked exception type that adds no fields or constructors.
 */
public final class InternalException extends RuntimeException {
}
