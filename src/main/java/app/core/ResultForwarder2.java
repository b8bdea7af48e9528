/*
 * Consumer that logs the future's originalCookie, tagged with its originalHash, to the Logger4 it
 * receives.
 */
package app.core;

public final class ResultForwarder2 implements ThrowingConsumer {
    public final ForwardingFuture future;
    
    public ResultForwarder2(ForwardingFuture future) {
        this.future = future;
    }
    
    @Override
    public final void accept(Object result) {
        ForwardingFuture forwardingFuture = this.future;
        // The result must be a Logger4, or this cast throws ClassCastException.
        Logger4 logger4 = (Logger4) result;
        Object value = forwardingFuture.originalCookie;
        String tag = forwardingFuture.originalHash;
        logger4.log((LogEntry) value, tag);
    }
}
