/*
 * Unchecked, so it can be thrown without being declared; it carries only a message.
 */
package app.core;

/**
 * Thrown when an instance of a type cannot be constructed.
 */
public final class TypeConstructionException extends RuntimeException {
    public TypeConstructionException(String message) {
        super(message);
    }
}
