/*
 * An unchecked exception that carries only a message, so callers need not declare it.
 */
package app.core;

public class FlagException extends RuntimeException {
    public FlagException(String str) {
        super(str);
    }
}
