/*
 * Unchecked exception carrying only a message, so callers that let it pass need not declare it.
 */
package app.core;

/** Thrown when an instance of a type cannot be created. */
public class TypeCreationException extends RuntimeException {
    public TypeCreationException(String message) {
        super(message);
    }
}
