/*
 * An unchecked exception carrying only a message, with no cause attached.
 */
package app.core;

/** Thrown by a supplier that has no value to give. */
public class SupplierException extends RuntimeException {
    public SupplierException(String message) {
        super(message);
    }
}
