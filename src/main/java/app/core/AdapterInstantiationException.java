/*
 * Status message with code 3 for a mediation adapter class that failed to instantiate.
 */
package app.core;

public final class AdapterInstantiationException extends StatusMessage {
    public AdapterInstantiationException() {
        super(3, "Unable to instantiate mediation adapter class.");
    }
}
