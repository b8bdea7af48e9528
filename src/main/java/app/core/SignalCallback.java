package app.core;

/**
 * Consumer that, given a Logger4, calls warn with the cookie and hash held by the wrapped
 * ForwardingFuture; both are read when accept runs.
 */
public final class SignalCallback implements ThrowingConsumer {
    public final ForwardingFuture data;

    @Override
    public final void accept(Object obj) {
        ForwardingFuture forwardingFuture = this.data;
        ((Logger4) obj).warn((Task3) forwardingFuture.originalCookie, forwardingFuture.originalHash);
    }

    public SignalCallback(ForwardingFuture forwardingFuture) {
        this.data = forwardingFuture;
    }
}
