/*
 * accept casts the listener to Logger4 and passes debug the future's originalCookie, cast to
 * Task3, and its originalHash.
 */
package app.core;

/** Tells a task graph listener that a stage's future was subscribed to, with the stage and its label. */
public final class ValueConsumer4 implements ThrowingConsumer {
    public final ForwardingFuture future;

    public ValueConsumer4(ForwardingFuture future) {
        this.future = future;
    }

    @Override
    public void accept(Object listener) {
        ((Logger4) listener).debug((Task3) future.originalCookie, future.originalHash);
    }
}
