/*
 * Checked exception carrying only a message.
 */
package app.core;

public final class GhostException extends Exception {
    public GhostException(String message) {
        super(message);
    }
}
