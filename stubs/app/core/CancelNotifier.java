// Stand-in for a Mobile Ads SDK internal: tells a task graph listener that a stage's future was
// canceled, with the stage and its label.
package app.core;

public final class CancelNotifier implements ThrowingConsumer {
    public final ForwardingFuture future;

    public CancelNotifier(ForwardingFuture future) {
        this.future = future;
    }

    @Override
    public void accept(Object listener) {
        ((Logger4) listener).info((Task3) future.originalCookie, future.originalHash);
    }
}
