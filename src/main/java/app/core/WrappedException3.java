/*
 * Defines a checked exception whose only constructor takes a wrapped cause.
 */
package app.core;

public final class WrappedException3 extends Exception {
    public WrappedException3(Throwable cause) {
        super(cause);
    }
}
