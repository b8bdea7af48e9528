package app.core;

/**
 * Holds a method that does nothing.
 */
public final class NoOps {

	/** Method that explicitly does nothing. */
	public static void doNothing() {}
}
