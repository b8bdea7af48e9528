/*
 * Unchecked parse failure, built from a message, a message with a cause, or a cause alone, each
 * passed straight to RuntimeException.
 */
package app.core;

/** Data could not be parsed (unchecked, as Gson's parse errors are). */
public class DataParseException extends RuntimeException {
    public DataParseException(String message) {
        super(message);
    }

    public DataParseException(String message, Throwable cause) {
        super(message, cause);
    }

    public DataParseException(Throwable cause) {
        super(cause);
    }
}
