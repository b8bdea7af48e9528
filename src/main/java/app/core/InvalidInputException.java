/*
 * Checked exception built from either a message or a wrapped cause.
 */
package app.core;

public final class InvalidInputException extends Exception {
	public InvalidInputException(String message) {
		super(message);
	}

	public InvalidInputException(Throwable cause) {
		super(cause);
	}
}
