/*
 * Unchecked, so it passes through code without throws clauses; unwrap converts it where a checked
 * error is needed.
 */
package app.core;

/** A message was missing required fields; unwrap() gives it as the checked parse error. */
public class InvalidProtocolException extends RuntimeException {
    public InvalidProtocolException(String message) {
        super(message);
    }

    public final KeyException unwrap() {
        // Only the message is passed to the new KeyException.
        return new KeyException(getMessage());
    }
}
