/*
 * A checked exception with a message-only constructor and a message-plus-cause constructor, so
 * callers must catch it or declare it.
 */
package app.core;

/** A Transformer5 could not transform its input. */
public class TransformException extends Exception {
    public TransformException(String message) {
        super(message);
    }

    public TransformException(String message, Throwable cause) {
        super(message, cause);
    }
}
