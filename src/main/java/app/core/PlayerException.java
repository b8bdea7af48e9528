/*
 * Checked exception that carries only a message, with no cause.
 */
package app.core;

public final class PlayerException extends Exception {
    public PlayerException(String message) {
        super(message);
    }
}
