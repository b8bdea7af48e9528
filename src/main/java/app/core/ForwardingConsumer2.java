package app.core;

public final class ForwardingConsumer2 implements ResultConsumer {
    public final SessionController owner;

    public ForwardingConsumer2(SessionController owner) {
        this.owner = owner;
    }

    @Override
    public final void onSuccess(Object o) {
        SessionController owner = this.owner;
        ResultEvent resultEvent = (ResultEvent) o;
        // Only a successful result sets state to 1; a failure leaves state unchanged.
        if (resultEvent.isSuccessful()) {
            owner.state = 1;
        }
    }
}
