package app.core;

// Stand-in for a Mobile Ads SDK internal: hands an ad's failure to each waiting listener.
public final class FailureTask implements RemoteTask {
    public final AdError3 error;

    public FailureTask(AdError3 error) {
        this.error = error;
    }

    @Override
    public void execute(Object listener) {
        ((CallbackDispatcher2) listener).onFailure(error);
    }
}
