/*
 * A checked parse error that callers handle like any IOException; the static factories give the
 * standard message for each kind of malformed input.
 */
package app.core;

import java.io.IOException;

/**
 * Thrown when a protocol message being parsed is invalid.
 */
public class KeyException extends IOException {
    /** Set when the input ended inside a message that was only partly read. */
    public boolean unfinished;

    public KeyException(String description) {
        super(description);
    }

    public KeyException(IOException e) {
        // Takes the wrapped exception's message as its own and keeps the exception as its cause.
        super(e.getMessage(), e);
    }

    /**
     * Each factory returns a new exception without throwing it; the caller does the throwing.
     */
    public static KeyException truncatedMessage() {
        return new KeyException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
    }

    public static KeyException negativeSize() {
        return new KeyException("A protocol message field had a negative size.");
    }

    public static KeyException malformedVarint() {
        return new KeyException("A protocol message contained a malformed varint.");
    }

    public static KeyException invalidTag() {
        return new KeyException("Protocol message contained an invalid tag (zero).");
    }

    public static KeyException invalidEndTag() {
        return new KeyException("Protocol message end-group tag did not match expected tag.");
    }

    public static KeyException parseFailure() {
        return new KeyException("Failed to parse the message.");
    }

    public static KeyException createException() {
        // Returns an InvalidWireTypeException, which must be a KeyException for this return type
        // to compile.
        return new InvalidWireTypeException();
    }
}
