package app.core;

// Stand-in for a Mobile Ads SDK internal: hands an ad value to each listener waiting for it.
public final class DeliverResultTask implements RemoteTask {
    public final AdValueParcel value;

    public DeliverResultTask(AdValueParcel value) {
        this.value = value;
    }

    @Override
    public void execute(Object listener) {
        ((CallbackDispatcher2) listener).deliverResult(value);
    }
}
