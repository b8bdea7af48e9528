/*
 * Event holding one error; accept casts the receiver to EventForwardingReceiver and passes the
 * error to its onError.
 */
package app.core;

/** Event that carries an error to its listeners (receivers of an EventForwardingSink). */
public final class ErrorEvent implements ThrowingConsumer {
    public final AdError3 error;

    public ErrorEvent(AdError3 error) {
        this.error = error;
    }

    @Override
    public void accept(Object receiver) {
        ((EventForwardingReceiver) receiver).onError(error);
    }
}
