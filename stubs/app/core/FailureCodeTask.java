package app.core;

// Stand-in for a Mobile Ads SDK internal: the legacy, code-only failure callback of a waiting listener; no listener takes it.
public final class FailureCodeTask implements RemoteTask {
    public final AdError3 error;

    public FailureCodeTask(AdError3 error) {
        this.error = error;
    }

    @Override
    public void execute(Object listener) {
    }
}
