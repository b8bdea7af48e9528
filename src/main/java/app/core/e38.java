/*
 * Unchecked exception that carries only a message and no cause.
 */
package app.core;

/** Unchecked failure a ThrowingValue raises with its stored message. */
public class e38 extends RuntimeException {
    public e38(String message) {
        super(message);
    }
}
