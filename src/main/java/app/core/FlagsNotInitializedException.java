/*
 * Checked exception raised when flags are read before being initialized.
 */
package app.core;

public final class FlagsNotInitializedException extends Exception {
    public FlagsNotInitializedException() {
        super("Flags were accessed before initialized.");
    }
}
